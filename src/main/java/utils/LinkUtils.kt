package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web links. */
object LinkUtils {
    /** Opens [url] in the browser, from [context], for the gym's app [customApp]. */
    @JvmStatic
    fun openUrl(customApp: Any?, context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
