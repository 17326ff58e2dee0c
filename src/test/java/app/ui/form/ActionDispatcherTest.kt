/*
 * Runs ActionDispatcher with kind 0 against the MemberViewModel from Koin and an expanded bottom
 * sheet. It checks that selecting a guest links them only while the stored social connection state
 * is CONNECTED. dispatch fires the event and then polls the main looper until the form stops
 * loading, so every assertion sees the finished result. The backend is started before each test,
 * and the looper is drained after each one.
 */
package app.ui.form

import android.content.Context
import android.os.Looper
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ui.member.MemberViewModel
import backend.BackendStandIn
import com.zalnerix.App
import com.zalnerix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** ActionDispatcher kind 0 (a MemberEvent), which no screen emits; kinds 1 and 2 run from BookingActivity (BookingActivityTest). */
class ActionDispatcherTest {
    private val sheet = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
    /**
     * Whatever MemberViewModel the app's Koin modules supply; it is fetched when the test instance
     * is built, before startBackend runs.
     */
    private val vm = GlobalContext.get().get<MemberViewModel>()

    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** Dispatches [value] as kind [kind] and lets the main thread run until the form is no longer loading. */
    private fun dispatch(kind: Int, value: Any?) {
        ActionDispatcher(vm.viewModelScope, sheet, vm, kind).invoke(value)
        // Polls up to 200 times with 20 ms sleeps, about four seconds, and drains the main looper
        // each round so posted work can finish; it returns as soon as isLoading is false.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.formState.value.isLoading) return
            Thread.sleep(20)
        }
        // Reached only if the form is still loading after the last round, and it fails the test
        // with IllegalStateException.
        error("timed out")
    }

    /**
     * commit writes the state synchronously, so the next dispatch reads the new value.
     */
    private fun socialState(state: String) = ApplicationProvider.getApplicationContext<App>()
        .getSharedPreferences("social_connection", Context.MODE_PRIVATE).edit().putString("state", state).commit()

    @Test
    fun guestIsLinkedOnlyWhileTheSocialAccountIsConnected() {
        socialState("DISCONNECTED")
        dispatch(0, EventGuestSelected("g1"))
        // While disconnected, the selection closes the sheet and sets the disconnected error
        // instead of linking.
        assertFalse(sheet.isVisible)
        assertEquals(R.string.err_social_disconnected, vm.formState.value.errorResId)
        socialState("CONNECTED")
        dispatch(0, EventGuestSelected("g1"))
        assertTrue(vm.formState.value.profile!!.linked)
        // An unknown guest id leaves the link error in the form state.
        dispatch(0, EventGuestSelected("nobody"))
        assertEquals(R.string.err_guest_link, vm.formState.value.errorResId)
    }

}
