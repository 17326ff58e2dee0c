package utils

import android.content.Context
import androidx.annotation.StringRes
import com.zalnerix.R

object UrlBuilder {
    /** The base URL of a backend module, from its string resource. */
    @JvmStatic
    fun getBaseUrl(context: Context, @StringRes module: Int): String = context.getString(module)

    /** The page of the raffle of [timestamp] for the member [userId]. */
    @JvmStatic
    fun buildRaffleUrl(userId: Int, context: Context, timestamp: Long): String =
        getBaseUrl(context, R.string.AppManager_pick_module) + context.getString(R.string.raffle_url, userId, timestamp)
}
