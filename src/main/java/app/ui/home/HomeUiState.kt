/*
 * Holds the push notification that home is still to open, or null when there is none.
 */
package app.ui.home

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

data class HomeUiState(val notificationPushConfig: NotificationPushConfig? = null)
