package modelactions

import android.content.Context
import android.content.Intent
import com.zalnerix.common.ui.activities.WebViewActivity
import model.ScreenModel
import results.ResultListener

/** Kind 0 shares the model's title and address as text; kind 1 opens its page in the app's web view. */
class ModelActionLambda(private val context: Context, private val model: ScreenModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = if (kind == 0) {
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${model.title} ${model.url}"), null)
        } else {
            Intent(context, WebViewActivity::class.java).putExtra("URL_CUSTOM", model.url)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Hands the member's choice on the model's screen to [listener]. */
class ModelResultLambda(private val context: Context, private val model: ScreenModel, private val listener: ResultListener) : (Any?) -> Unit {
    override fun invoke(result: Any?) = listener.onResult(model, result)
}
