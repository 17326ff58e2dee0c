package components

import android.content.Context
import utils.LinkUtils

/** Opens [url] in the browser. */
fun openUrl(context: Context, url: String) = LinkUtils.openUrl(null, context, url)
