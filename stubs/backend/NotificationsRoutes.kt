// Part of the backend stand-in (BackendStandIn.kt): the routes of api.NotificationsHistoryApi.
package backend

import com.zalnerix.common.entities.api.notifications.NotificationHistoryItem
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList

/** The notification history: a page of it (size and page, pages from 1), delete one, clear all. */
class NotificationsRoutes {
    private val notifications = (1..12).mapTo(mutableListOf()) {
        NotificationHistoryItem(it, "Notice $it", "Message number $it from your gym", "2026-12-%02d".format(it))
    }

    val routes = listOf(
        Route("GET", Regex("notifications/history")) { page(it) },
        Route("DELETE", Regex("notifications/history")) { notifications.clear(); Answer(200) },
        Route("DELETE", Regex("notifications/history/(\\d+)")) { request ->
            if (notifications.removeIf { it.id == request.groups[0].toInt() }) Answer(200) else Answer(404)
        },
    )

    private fun page(request: Request): Answer {
        val size = request.query["size"]?.toIntOrNull() ?: 0
        val page = request.query["page"]?.toIntOrNull() ?: 0
        if (size < 1 || page < 1) return Answer(400, "size and page start at 1")
        return Answer(200, NotificationsHistoryList(notifications.size, notifications.drop((page - 1) * size).take(size)))
    }
}
