/*
 * Wraps the notifications history API. Each suspend call builds a URL from a base URL chosen by a
 * string resource plus a formatted path, awaits the call, and returns Success or Failure instead
 * of throwing.
 */
package notifications

import android.content.Context
import api.NotificationsHistoryApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList
import results.Failure
import results.Success
import utils.UrlBuilder

class NotificationsRepository(
    private val context: Context,
    private val notificationsHistoryApi: NotificationsHistoryApi,
) {

    suspend fun fetchHistory(page: Int, pageSize: Int) = try {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        // The path resource is formatted with pageSize first and page second, so its placeholders
        // must follow that order.
        val historyPath = context.getString(R.string.module4_get_notifications_history, pageSize, page)
        val result: NotificationsHistoryList = notificationsHistoryApi.getHistory(baseUrl + historyPath).await()
        Success(result)
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun clearAllNotifications() = try {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        val path = context.getString(R.string.module4_delete_notifications_history)
        notificationsHistoryApi.clearAll(baseUrl + path).await()
        Success(Unit)
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun deleteNotification(id: Int) = try {
        val baseUrl = UrlBuilder.getBaseUrl(context, R.string.AppManager_pick_module)
        // The id is formatted into the delete-item path resource, and the base URL is prepended to
        // it.
        val path = context.getString(R.string.module4_delete_notification_item, id)
        notificationsHistoryApi.delete(baseUrl + path).await()
        Success(Unit)
    } catch (e: Exception) {
        Failure(e)
    }
}
