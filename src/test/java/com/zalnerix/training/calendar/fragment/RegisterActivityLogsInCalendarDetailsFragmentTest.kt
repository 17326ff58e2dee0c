/*
 * Hosts RegisterActivityLogsInCalendarDetailsFragment in a plain AppCompatActivity, passing a
 * RegisterActivityData and a date as arguments, and then drives its save and close buttons. A new
 * registration with a value shows the loading view and finishes the activity once it is saved. One
 * without a value is refused with a toast and hides loading again. In edition mode, saving neither
 * loads nor closes, and only the close button finishes the activity.
 */
package com.zalnerix.training.calendar.fragment

import com.zalnerix.ComposeTree
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.RegisterActivityData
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityLogsInCalendarDetailsFragmentTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * commitNow attaches the fragment synchronously, so its binding can be used as soon as open
     * returns.
     */
    private fun open(data: RegisterActivityData): Pair<AppCompatActivity, RegisterActivityLogsInCalendarDetailsFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RegisterActivityLogsInCalendarDetailsFragment()
        fragment.arguments = bundleOf("data" to data, "date" to "2026-12-16")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun waitFor(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    @Test
    fun registeringASportSavesItForTheDayAndClosesTheScreen() {
        val (activity, fragment) = open(RegisterActivityData(subFilterId = 13, sport = Sport(3, "Swimming")))
        assertEquals("Swimming", fragment.binding.title.text.toString())
        fragment.binding.valueInput.setText("45")
        fragment.binding.saveButton.performClick()
        // The loading view is checked right after the click, with no wait, so it must be shown
        // synchronously before any answer comes back.
        assertEquals(View.VISIBLE, fragment.binding.loadingView.visibility)
        waitFor { activity.isFinishing }
    }

    @Test
    fun aRefusedRegistrationSaysSoAndEditingRegistersNothing() {
        val (_, fragment) = open(RegisterActivityData(subFilterId = 13, sport = Sport(3, "Swimming")))
        // With nothing typed into the value input, the save is refused.
        fragment.binding.saveButton.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)

        // The second open builds another activity and fragment; from here on only this
        // edition-mode pair is used.
        val (activity, editing) = open(RegisterActivityData(isEdition = true, subFilterId = 13, sport = Sport(3, "Swimming")))
        editing.binding.valueInput.setText("30")
        editing.binding.saveButton.performClick()
        assertEquals(View.GONE, editing.binding.loadingView.visibility)
        assertFalse(activity.isFinishing)
        editing.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
