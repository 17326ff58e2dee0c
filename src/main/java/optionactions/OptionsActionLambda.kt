package optionactions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import options.OptionsViewModel

/** Kind 0 switches every option of [viewModel] off; kind 1 opens the system's settings of the app. */
class OptionsActionLambda(private val context: Context, private val viewModel: OptionsViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) return viewModel.clear()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
