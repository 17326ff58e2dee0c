/*
 * Builds a coroutine block that waits for the suspending hide() to return, then reports the sheet
 * as not visible through setSheetVisible(false).
 */
package app.ui.form

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.ui.viewmodel.BookingDetailViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndUpdateVisibility(
    sheetState: ModalBottomSheetState,
    viewModel: BookingDetailViewModel,
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.setSheetVisible(false)
}
