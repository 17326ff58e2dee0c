package contexts

import android.content.Context
import android.content.Intent
import android.net.Uri
import model.ScreenModel

/** Opens the model's page in the browser. [kind] is the caller's variant. */
class ContextModelLambda(private val context: Context, val kind: Int, private val model: ScreenModel) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
