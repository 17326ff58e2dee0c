package com.zalnerix.booking

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.R
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.workout.activities.BookingWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The booking screen as NavActionHandler's ShowSchedule opens it, on the stand-in: a class's sheet and what it opens, the member
 * picker, booking with a trainer, and a class's detail. */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    private val activity by lazy { Robolectric.buildActivity(BookingActivity::class.java).setup().get() }
    private val texts get() = ComposeTree.texts(activity)
    /**
     * Class rows carry today's date, so the expected row texts are built from it.
     */
    private val today = java.time.LocalDate.now()

    /** Waits for a text that is [text], or a class row that starts with it. */
    private fun until(text: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A class row's text continues after a comma, as in "Spinning, <today> 18:00 ·
            // Booked", so a bare class name also matches its row.
            if (texts.any { it == text || it.startsWith("$text,") }) return
            Thread.sleep(20)
        }
        // The failure lists every text on screen, to show what was there instead.
        error("no \"$text\" in $texts")
    }

    private fun click(text: String) {
        until(text)
        // The text doubles as the assertion message when nothing clickable carries it.
        assertTrue(text, ComposeTree.clickText(activity, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(label: String, value: String) {
        assertTrue(label, ComposeTree.typeInto(activity, label, value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Robolectric's nextStartedActivity takes the intent off the queue, so each call reads the
     * next intent that was started.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun aClassIsBookedConfirmedCancelledAndAFullOneWaitlisted() {
        click("Spinning")
        click("Book")
        until("Spinning, $today 18:00 · Booked")
        click("Spinning")
        click("Confirm")
        until("Spinning, $today 18:00 · Confirmed")
        click("Spinning")
        click("Cancel booking")
        // Cancelling gives the place back, so the row shows the other members' 12 of 20 again.
        until("Spinning, $today 18:00 · 12 of 20 places taken")
        click("Yoga")
        click("Join the waiting list")
        until("Yoga, $today 19:00 · Waiting list, number 3")
        click("Yoga")
        click("Leave the waiting list")
        // Leaving the waiting list brings back the full 10 of 10 row.
        until("Yoga, $today 19:00 · 10 of 10 places taken")
    }

    @Test
    fun aPlaceIsPickedOnTheRoomsMap() {
        click("Spinning")
        click("Book")
        click("Spinning")
        click("Pick a place")
        // the other members hold places 1 to 12
        until("Place 13")
        assertFalse("Place 12" in texts)
        click("Place 15")
        click("Spinning")
        until("Place 15")
        click("Pick a place")
        until("Place 13")
        // After reopening the map, the place already held (15) is listed right after Back, ahead
        // of the free places 13, 14 and 16.
        assertEquals(listOf("Back", "Place 15", "Place 13", "Place 14", "Place 16"), texts.take(5))
    }

    @Test
    fun theSheetReloadsSharesShowsTheWayAndCloses() {
        click("Spinning")
        click("Reload")
        // The sheet closes after Reload, so the test waits until its texts are gone.
        ComposeTree.waitUntil { "Reload" !in texts }
        click("Spinning")
        click("Share")
        assertEquals(Intent.ACTION_CHOOSER, started().action)
        click("Spinning")
        click("How to get there")
        // The address is URL-encoded into the query of a geo URI.
        assertEquals("geo:0,0?q=Main%20Street%201", started().dataString)
        click("Spinning")
        click("Close")
        ComposeTree.waitUntil { "Close" !in texts }
    }

    @Test
    fun aGuestIsPickedOrAddedAndAnEmptyNameShowsTheError() {
        click("Spinning")
        click("Book a place for a guest")
        until("Marta Ruiz")
        click("New guest")
        type("Name", "Ana")
        // another tab empties the fields
        click("Existing guest")
        click("New guest")
        assertFalse("Ana" in texts)
        click("Accept")
        // The error comes as a toast, which may show only after the looper has run.
        ComposeTree.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.guest_booking_error), ShadowToast.getTextOfLatestToast())
        type("Name", "Ana")
        type("Last name", "Ruiz")
        click("Accept")
        until("The guest is added")
        click("Spinning")
        click("Book a place for a guest")
        // the guest just added is booked
        until("Ana Ruiz")
        // Positions 4 to 6 hold the guest list: after booking, Ana Ruiz is marked Booked.
        assertEquals(listOf("Marta Ruiz", "Ana Ruiz", "Booked"), texts.subList(4, 7))
        click("Marta Ruiz")
        click("Accept")
        until("With a trainer")
        click("Spinning")
        click("Book a place for a guest")
        until("Marta Ruiz")
        // Once Marta Ruiz is booked, her entry carries the Booked mark instead.
        assertEquals(listOf("Marta Ruiz", "Booked", "Ana Ruiz"), texts.subList(4, 7))
    }

    @Test
    fun aMemberTappedInTheGridIsShownAndChosenInThePager() {
        click("Choose a member")
        until("Members: 2")
        // The whole screen while the picker shows: the pager on Ana, then the grid with its count.
        assertEquals(listOf("Close", "Ana", "Members: 2", "Ana", "Luis"), texts)
        click("Luis")
        // Tapping Luis in the grid moves the pager to him; clicking him there chooses him.
        ComposeTree.waitUntil { texts.take(2) == listOf("Close", "Luis") }
        click("Luis")
        until("Booking for Luis")
    }

    @Test
    fun theLeftArrowOnTheFirstMemberStaysOnIt() {
        click("Choose a member")
        until("Members: 2")
        val nodes = ComposeTree.roots(activity.window.decorView).flatMap { ComposeTree.nodes(it) }
        // The first clickable node after the "Close" text is taken as the left arrow.
        val arrow = nodes.drop(nodes.indexOfFirst { ComposeTree.text(it) == "Close" }).first { SemanticsActions.OnClick in it.config }
        // a coroutine's uncaught failure goes to the main thread's handler, which ends the app
        val failures = mutableListOf<Throwable>()
        // The handler is swapped for one that collects failures, then restored, so a thrown error
        // becomes a test failure rather than ending the run.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        arrow.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.currentThread().uncaughtExceptionHandler = handler
        // The click must throw nothing, and the pager must still show Ana with the grid unchanged.
        assertEquals(emptyList<Throwable>(), failures)
        assertEquals(listOf("Close", "Ana", "Members: 2", "Ana", "Luis"), texts)
    }

    @Test
    fun aTrainersFreeTimeIsBooked() {
        click("With a trainer")
        click("Laura")
        click("10:00")
        // After the first tap the slot is labelled "10:00, chosen", and tapping it again selects
        // it.
        click("10:00, chosen")
        click("Book")
        until("Booked at 10:00")
        // The booked slot leaves this trainer's free times, while the other trainer still offers
        // 10:00.
        ComposeTree.waitUntil { "10:00" !in texts }
        click("Marcos")
        until("10:00")
    }

    @Test
    fun aClassesDetailBooksItAndOpensItsWorkoutOrShowsWhoIsBooked() {
        click("Spinning")
        click("Class details")
        click("Who is booked")
        until("12 members booked")
        click("Book a class")
        // The first "Book a class" only asks for the booking screen; started() consumes that
        // intent, so the confirmed booking below is read fresh.
        assertEquals(BookingActivity::class.java.name, started().component!!.className)
        click("Back")
        click("Book a class")
        click("Confirm")
        // peekNextStartedActivity waits without taking the intent off the queue.
        ComposeTree.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val workout = started()
        assertEquals(BookingWorkoutActivity::class.java.name, workout.component!!.className)
        // The workout screen gets the booked class's access as a Serializable extra.
        assertEquals(AccessToWorkout("1"), workout.getSerializableExtra("accessToWorkout"))
        // The workout screen is started from the very intent the detail sent.
        val builder = Robolectric.buildActivity(BookingWorkoutActivity::class.java, workout).setup().get()
        ComposeTree.waitUntil { "Warm-up ride" in ComposeTree.texts(builder) }
        until("Booked")
    }

    @Test
    fun aFullClassesDetailShowsTheBookingError() {
        click("Yoga")
        click("Class details")
        click("Book a class")
        click("Confirm")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { ComposeTree.roots(it) }.orEmpty().flatMap { ComposeTree.nodes(it) }.mapNotNull { ComposeTree.text(it) } }
        ComposeTree.waitUntil { "class full" in dialog() }
        // A full class shows the error in a dialog and opens no other screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
