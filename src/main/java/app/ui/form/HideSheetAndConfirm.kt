/*
 * Builds a coroutine block in which confirmSelection runs only after the suspending hide()
 * returns; BookingSheetAction launches it for kind 0.
 */
package app.ui.form

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.ui.viewmodel.BookingDetailViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndConfirm(
    sheetState: ModalBottomSheetState,
    viewModel: BookingDetailViewModel,
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.confirmSelection()
}
