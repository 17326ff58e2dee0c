package com.zalnerix.booking

import android.os.Looper
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.booking.ui.activities.BookingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking screen as NavActionHandler's ShowSchedule opens it: a class's sheet books, cancels and joins the waiting list on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    private val activity by lazy { Robolectric.buildActivity(BookingActivity::class.java).setup().get() }

    /** Waits for a text that is [text], or a class row that starts with it. */
    private fun until(text: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ComposeTree.texts(activity).any { it == text || it.startsWith("$text,") }) return
            Thread.sleep(20)
        }
        error("no \"$text\" in ${ComposeTree.texts(activity)}")
    }

    private fun click(text: String) {
        until(text)
        assertTrue(text, ComposeTree.clickText(activity, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aClassIsBookedCancelledAndAFullOneWaitlisted() {
        click("Spinning")
        click("Book")
        until("Spinning, 2026-12-17 18:00 · Booked")
        click("Spinning")
        click("Cancel booking")
        until("Spinning, 2026-12-17 18:00 · 12 of 20 places taken")
        click("18")
        click("Yoga")
        click("Join the waiting list")
        until("Yoga, 2026-12-18 09:00 · Waiting list, number 3")
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
