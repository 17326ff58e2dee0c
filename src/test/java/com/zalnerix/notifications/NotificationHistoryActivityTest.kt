/*
 * Checks the notification history against the backend started before each test, by two routes: an
 * intent carrying push extras, and the notifications entry on the home screen. Each read joins the
 * activity's Compose texts with those of a showing dialog, because the push message is drawn in a
 * dialog window outside the activity's view tree. State is checked both on screen and through the
 * NotificationsViewModel held by the activity's ViewModelProvider.
 */
package com.zalnerix.notifications

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zalnerix.App
import com.zalnerix.ComposeTree
import com.zalnerix.home.HomeActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import notifications.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A push opens the history: the stand-in's notifications, one deleted, then all cleared. Native
 * graphics as the start command has them (a sandbox of its own: in the shared one, a test that
 * runs before this can leave Compose without recompositions).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationHistoryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startBackend() = BackendStandIn.start()

    /** Texts of the activity and of the dialog shown over it. */
    private fun texts(activity: NotificationHistoryActivity) =
        ComposeTree.texts(activity) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.let { v -> ComposeTree.roots(v).flatMap { ComposeTree.nodes(it) }.mapNotNull { ComposeTree.text(it) } } ?: emptyList())

    /**
     * Every wait in this class uses a budget of 600 rounds of ComposeTree.waitUntil.
     */
    private fun waitUntil(condition: () -> Boolean) = ComposeTree.waitUntil(rounds = 600, done = condition)

    @Test
    fun pushListsTheNotificationsThenDeleteRemovesOneAndClearEmpties() {
        val intent = Intent(app, NotificationHistoryActivity::class.java).putExtra("idPush", 7).putExtra("message", "Class moved")
        val activity = Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).setup().get()
        // Indexing the provider by class returns the instance scoped to this activity, creating
        // one if none exists.
        val viewModel = ViewModelProvider(activity)[NotificationsViewModel::class.java]
        waitUntil { "Notice 1" in texts(activity) }
        // the push's message is shown over the first page
        assertTrue("Class moved" in texts(activity))
        // The first page holds ids 1 through 10, in order.
        assertEquals((1..10).toList(), viewModel.uiState.value.notifications.map { it.id })

        ComposeTree.clickText(activity, "Delete")
        // Waiting for isLoading to turn false as well makes sure the reload after the delete has
        // finished before total is read.
        waitUntil { "Notice 1" !in texts(activity) && !viewModel.uiState.value.isLoading }
        // total is 11 while the page showed 10 ids, so total is not the size of the loaded page.
        assertEquals(11, viewModel.uiState.value.total)

        ComposeTree.clickText(activity, "Clear all")
        waitUntil { "You have no notifications" in texts(activity) }
        // hasNotifications turns false once the list has been cleared.
        assertFalse(viewModel.hasNotifications.value)
    }

    @Test
    fun homesNotificationsEntryOpensTheHistoryWithNoPushOverIt() {
        // Home is built with no extras, so it carries no push.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.clickText(home, "Notifications"))
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records started activities without launching them, so the intent that home
        // started is passed into a new NotificationHistoryActivity by hand.
        val activity = Robolectric.buildActivity(NotificationHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitUntil { "Notice 1" in texts(activity) }
        // With no push extras, no dialog is showing over the list.
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }
}
