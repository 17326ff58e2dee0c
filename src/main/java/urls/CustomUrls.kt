package urls

import android.content.Context
import android.net.Uri
import com.zalnerix.R
import utils.UrlBuilder

/** The gym's custom page for the centre [centerId], signed in with the member's [token]. */
fun buildCustomUrl(centerId: Int, context: Context, token: String): String =
    UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module) + "custom/$centerId?token=" + Uri.encode(token)
