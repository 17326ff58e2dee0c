package com.zalnerix.notifications.activity

import app.ui.dispatch.LazyValueSupplier
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui3.AppUtils
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

/** The notification history; opened with a push (idPush, message), it shows that message first; home's Reload hands none (-1). */
class NotificationHistoryActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val push = NotificationPushConfig(intent.getIntExtra("idPush", -1), intent.getStringExtra("message").orEmpty())
        // defaults bit 1: the view model comes from Koin
        setContent { AppUtils.NotificationsScreen(null, push.idPush != -1, push, { LazyValueSupplier(27, this)() }, currentComposer, 0, 1) }
    }
}
