package notifications

import com.zalnerix.common.entities.api.notifications.NotificationHistoryItem

/** The notification history loaded so far, of [total] in all. */
data class NotificationsUiState(
    val isLoading: Boolean = true,
    val showErrorDialog: Boolean = false,
    val notifications: List<NotificationHistoryItem> = emptyList(),
    val total: Int = 0,
) {
    val canLoadMore: Boolean get() = notifications.size < total
}
