package com.zalnerix.services

import android.os.Looper
import androidx.activity.viewModels
import backend.BackendStandIn
import com.zalnerix.ComposeTree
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The services screen lists the stand-in's services; a day of a row shows its free times, a time books it, and the booking's card cancels it. */
@RunWith(RobolectricTestRunner::class)
class ServicesActivityTest {
    @Before
    fun startBackend() = BackendStandIn.start()

    private fun until(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    @Test
    fun aDaysTimeIsBookedAndATakenOneRefused() {
        val activity = Robolectric.buildActivity(ServicesActivity::class.java).setup().get()
        val texts = { ComposeTree.texts(activity) }
        until { "Massage" in texts() }
        assertTrue(ComposeTree.clickText(activity, "Wed"))
        until { "09:00" in texts() }
        assertTrue(ComposeTree.clickText(activity, "09:00"))
        until { "Booked Massage at 09:00" in texts() }
        until { "09:00" !in texts() }
        assertTrue("10:00" in texts())
        val vm = activity.getViewModel<ServicesViewModel>()
        assertEquals(2, vm.uiState.value.day)
        vm.book("09:00")
        until { vm.uiState.value.error != null }
        assertEquals("slot not free", vm.uiState.value.error)
        assertFalse("09:00" in vm.uiState.value.slots)
        // the booking's card cancels it, and its time is free again
        assertTrue(ComposeTree.clickText(activity, "Cancel"))
        until { "09:00" in texts() && texts().none { it.startsWith("Booked") } }
    }

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
