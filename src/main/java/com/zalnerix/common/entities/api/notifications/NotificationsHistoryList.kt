package com.zalnerix.common.entities.api.notifications

/** A page of the notification history, and how many notifications there are in all. */
data class NotificationsHistoryList(val total: Int, val notifications: List<NotificationHistoryItem>)

data class NotificationHistoryItem(val id: Int, val title: String, val message: String, val date: String)
