package utils

import android.content.Context
import androidx.annotation.StringRes

object UrlBuilder {
    /** The base URL of a backend module, from its string resource. */
    @JvmStatic
    fun getBaseUrl(context: Context, @StringRes module: Int): String = context.getString(module)
}
