package app.ui.form

import app.ui.guest.GuestBookingViewModel
import app.ui.guest.GuestMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The guest sheet's bound setters: each field lands in the sheet's state, and a tab change empties the fields. */
@RunWith(RobolectricTestRunner::class)
class FormFieldReferenceTest {
    @Test
    fun fieldsReachTheGuestSheetAndATabChangeClearsThem() {
        val vm = GlobalContext.get().get<GuestBookingViewModel>()
        FormFieldReference(0, vm).invoke("g7")
        FormFieldReference(2, vm).invoke("Ana")
        FormFieldReference(3, vm).invoke("Ruiz")
        with(vm.uiState.value) { assertEquals(listOf("g7", "Ana", "Ruiz"), listOf(guestSearch, firstFieldValue, secondFieldValue)) }
        FormFieldReference(1, vm).invoke(1)
        with(vm.uiState.value) {
            assertEquals(GuestMode.NEW, selectedMode)
            assertEquals(listOf("", "", ""), listOf(guestSearch, firstFieldValue, secondFieldValue))
        }
    }
}
