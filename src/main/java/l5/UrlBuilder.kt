package l5

import android.content.Context
import android.net.Uri
import com.zalnerix.R

/** The member's web pages: the centre's web base address for a tenant and a user. */
object UrlBuilder {
    @JvmStatic
    fun baseUrl(idTenant: Int, context: Context, userName: String): String =
        context.getString(R.string.web_base_url) + "?idTenant=" + idTenant + "&userName=" + Uri.encode(userName)

    /** The centre [idCenter]'s web page, opened with the member's session [token]. */
    @JvmStatic
    fun buildUrl(idCenter: Int, context: Context, token: String): String =
        context.getString(R.string.web_base_url) + "?idTenant=" + idCenter + "&token=" + Uri.encode(token)
}
