package app.ui.form

import android.content.Intent
import android.os.Looper
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ui.viewmodel.BookingDetailViewModelImpl
import backend.BackendStandIn
import com.zalnerix.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingSheetActionTest {
    private val sheet = ModalBottomSheetState(ModalBottomSheetValue.Expanded)

    @Before
    fun startBackend() = BackendStandIn.start()

    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(id: Int) = GlobalContext.get().get<BookingDetailViewModelImpl> { parametersOf(id) }

    /** Clicks the sheet's action [kind] and lets the main thread run until the server's answer is shown. */
    private fun click(vm: BookingDetailViewModelImpl, kind: Int) {
        BookingSheetAction(vm.viewModelScope, sheet, vm, kind).invoke()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.uiState.value.isLoading) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    @Test
    fun bookChoosePlaceConfirmAndCancel() {
        val vm = viewModel(1)
        click(vm, 1)
        assertFalse(sheet.isVisible)
        assertEquals("BOOKED", vm.uiState.value.booking!!.status)
        assertEquals(13, vm.uiState.value.booking!!.booked)
        click(vm, 5)
        assertEquals(13, vm.uiState.value.booking!!.place)
        click(vm, 0)
        assertEquals("CONFIRMED", vm.uiState.value.booking!!.status)
        click(vm, 2)
        assertEquals("FREE", vm.uiState.value.booking!!.status)
        assertEquals(12, vm.uiState.value.booking!!.booked)
        assertNull(vm.uiState.value.booking!!.place)
    }

    @Test
    fun fullClassRefusesBookingAndTakesTheWaitingList() {
        val vm = viewModel(2)
        click(vm, 1)
        assertEquals("class full", vm.uiState.value.error)
        click(vm, 3)
        assertEquals("WAITING", vm.uiState.value.booking!!.status)
        assertEquals(3, vm.uiState.value.booking!!.waitingPosition)
        click(vm, 4)
        assertEquals("FREE", vm.uiState.value.booking!!.status)
        click(vm, 4)
        assertEquals("not on the waiting list", vm.uiState.value.error)
    }

    @Test
    fun reloadShareAndClose() {
        val vm = viewModel(1)
        click(vm, 6)
        assertEquals("Spinning", vm.uiState.value.booking!!.name)
        click(vm, 7)
        val shared = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        click(vm, 8)
        assertNull(vm.uiState.value.booking)
    }
}
