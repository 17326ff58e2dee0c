/*
 * Tests the services screens against the backend started before each test: booking and cancelling
 * a time, the links for a paid service and for credits that open a web page, and the details
 * screen. Waits go through until(), which uses ComposeTree.waitUntil's default budget, because the
 * services, times and booking results arrive from the server asynchronously. The booking test also
 * calls ServicesViewModel directly, through Koin's getViewModel, to book a time the screen no
 * longer offers and read the error that results.
 */
package com.zalnerix.services

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.services.ui.viewmodels.ServicesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionManager
import session.SessionNotifier

/** The services screen lists the stand-in's services; a day of a row shows its free times, a time books it, and the booking's card cancels it. */
@RunWith(RobolectricTestRunner::class)
class ServicesActivityTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    private fun until(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    @Test
    fun aDaysTimeIsBookedAndATakenOneRefused() {
        val activity = Robolectric.buildActivity(ServicesActivity::class.java).setup().get()
        // A lambda, so each call reads the tree as it is at that moment.
        val texts = { ComposeTree.texts(activity) }
        until { "Massage" in texts() }
        assertTrue(ComposeTree.clickText(activity, "Wed"))
        until { "09:00" in texts() }
        assertTrue(ComposeTree.clickText(activity, "09:00"))
        until { "Booked Massage at 09:00" in texts() }
        // The booked time leaves the list of free times, while the others, such as 10:00, stay.
        until { "09:00" !in texts() }
        assertTrue("10:00" in texts())
        val vm = activity.getViewModel<ServicesViewModel>()
        // Choosing Wed stores day 2 in the view model's state.
        assertEquals(2, vm.uiState.value.day)
        // Booking 09:00 again through the view model skips the screen, which no longer offers that
        // time, and so reaches the server's refusal.
        vm.book("09:00")
        until { vm.uiState.value.error != null }
        // The server's refusal reaches error as its message text, and the free slots still leave
        // out 09:00.
        assertEquals("slot not free", vm.uiState.value.error)
        assertFalse("09:00" in vm.uiState.value.slots)
        // the booking's card cancels it, and its time is free again
        assertTrue(ComposeTree.clickText(activity, "Cancel"))
        // Both conditions are needed: the freed time must be back, and no Booked line may be left.
        until { "09:00" in texts() && texts().none { it.startsWith("Booked") } }
    }

    // a screen tall enough for the second service's row
    @Config(qualifiers = "h1600dp")
    @Test
    fun aSubscriptionOrTheCreditsOpenTheWebPageAndCloseFinishes() {
        // The session values are set before the activity is built, because the URL checked below
        // contains them.
        val koin = GlobalContext.get()
        koin.get<SessionManager>().user.userName = "ana"
        koin.get<SessionNotifier>().centerId = "12"
        val activity = Robolectric.buildActivity(ServicesActivity::class.java).setup().get()
        until { "Subscribe" in ComposeTree.texts(activity) }
        // Personal training (id 2) is the premium service
        assertTrue(ComposeTree.clickText(activity, "Subscribe"))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val url = web.getStringExtra("URL_CUSTOM")!!
        // The URL is the assertion message, so a failure prints it; the subscribed service's id
        // comes last, as idTask.
        assertTrue(url, url.contains("idTenant=12") && url.contains("userName=ana") && url.endsWith("&idTask=2"))
        assertTrue(ComposeTree.clickText(activity, "Buy credits"))
        // The credits page uses the same extra, but its URL names no task.
        assertFalse(shadowOf(activity).nextStartedActivity.getStringExtra("URL_CUSTOM")!!.contains("idTask"))
        assertTrue(ComposeTree.clickText(activity, "Close"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aServicesDetailShowsTheBookingHandedOnAndClosesWithoutOne() {
        // A BookingAction with default values is passed under bookingAction.
        val intent = Intent(ApplicationProvider.getApplicationContext(), NavDetailsServicesActivity::class.java).putExtra("bookingAction", BookingAction())
        val details = Robolectric.buildActivity(NavDetailsServicesActivity::class.java, intent).setup().get()
        assertTrue("Service details" in ComposeTree.texts(details))
        assertTrue(ComposeTree.clickText(details, "Close"))
        assertTrue(details.isFinishing)
        // With no bookingAction extra, the details activity finishes during setup.
        assertTrue(Robolectric.buildActivity(NavDetailsServicesActivity::class.java).setup().get().isFinishing)
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
