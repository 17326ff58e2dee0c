/*
 * Opens VirtualClassesActivity and checks its lifecycle. Once it is resumed it lists the classes,
 * pausing clears the view model's countDownTimer, and the Close text finishes the activity.
 */
package com.zalnerix.virtualclasses

import android.os.Looper
import backend.BackendStandIn
import com.zalnerix.ComposeTree
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import ld.ClassesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The virtual classes (ShopLambdaDispatcher 17): loaded on resume, the reload timer stopped on pause, Close closes. */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesActivityTest {
    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun resumeListsTheClassesPauseStopsTheirTimerAndCloseCloses() {
        // BackendStandIn is started before the activity is built, since the classes load on
        // resume.
        BackendStandIn.start()
        val controller = Robolectric.buildActivity(VirtualClassesActivity::class.java).setup()
        val activity = controller.get()
        ComposeTree.waitUntil { ComposeTree.texts(activity).contains("2026-12-17 19:00  Pilates live") }
        val texts = ComposeTree.texts(activity)
        // Only the texts starting with the year are class rows, and they must appear in exactly
        // this order.
        assertEquals(listOf("2026-12-17 08:00  HIIT at home", "2026-12-17 19:00  Pilates live", "2026-12-18 10:00  Stretching"), texts.filter { it.startsWith("2026") })
        // getViewModel returns the activity's ClassesViewModel, so the timer read here is the one
        // the activity's pause and resume act on.
        val viewModel = activity.getViewModel<ClassesViewModel>()
        assertNotNull(viewModel.countDownTimer)
        controller.pause()
        assertNull(viewModel.countDownTimer)
        // The activity is resumed again before Close, so the click acts on a running activity.
        controller.resume()
        assertTrue(ComposeTree.clickText(activity, "Close"))
        assertTrue(activity.isFinishing)
    }
}
