/*
 * Drives HomeActivity under Robolectric in three ways: from the launcher intent, from an intent
 * carrying push extras, and through a colour broadcast received after resume. Each test builds the
 * activity with start(), which drains the main looper after setup, so any screen the shell opened
 * is already recorded before the assertions run. In the push test, the shell must forward the push
 * exactly once and then clear the push config in its view model.
 */
package com.zalnerix.home

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.App
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * setup() runs create, start, resume and visible in order; the idle that follows runs what
     * those callbacks posted, so started activities and state updates can be read at once.
     */
    private fun start(intent: Intent): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun launcherStartsTheHomeShell() {
        // The manifest's launcher entry must resolve to HomeActivity; the !! fails the test if the
        // package has no launch intent at all.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        val activity = start(launch)
        // A non-null Koin context shows that dependency injection was started by the time the
        // activity ran.
        assertNotNull(GlobalContext.getOrNull())
        // the shell took the theme's primary colour and made the navigation controller
        assertEquals(Color(0xFF1E6FD9), activity.colorState.value)
        assertNotNull(activity.navController)
        // A plain launch carries no push extras, so nothing else is opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pushOpensTheNotificationHistoryOnceAndIsHandled() {
        // The extras idPush 7 and message "Class moved" must reach the started activity unchanged,
        // as the next three checks expect.
        val activity = start(Intent(app, HomeActivity::class.java).putExtra("idPush", 7).putExtra("message", "Class moved"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationHistoryActivity::class.java.name, opened.component!!.className)
        assertEquals(7, opened.getIntExtra("idPush", -1))
        assertEquals("Class moved", opened.getStringExtra("message"))
        // After forwarding, the view model no longer holds the push config, and the next check
        // confirms that only one activity was started.
        assertNull(activity.getViewModel().uiState.value.notificationPushConfig)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun colourBroadcastAfterResumeRecoloursTheShell() {
        val activity = start(Intent(app, HomeActivity::class.java))
        // the action the shell registered on resume
        val action = shadowOf(app).registeredReceivers.map { it.intentFilter.getAction(0) }.single { it.endsWith(".CHANGE_COLOR_CUSTOM") }
        // The colour travels as an ARGB Int under CUSTOM_COLOR; toInt() is needed because the
        // literal is a Long above Int.MAX_VALUE.
        app.sendBroadcast(Intent(action).putExtra("CUSTOM_COLOR", 0xFF2E7D32.toInt()))
        // Broadcast delivery is posted to the main looper, so the looper must be drained before
        // colorState is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color(0xFF2E7D32), activity.colorState.value)
        assertTrue(activity.colorState.value != Color(0xFF1E6FD9))
    }
}
