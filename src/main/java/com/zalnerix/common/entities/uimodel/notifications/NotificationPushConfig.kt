package com.zalnerix.common.entities.uimodel.notifications

/** The push notification that opened the app. */
data class NotificationPushConfig(val idPush: Int, val message: String)
