/*
 * Acts as a click callback for the booking bottom sheet. invoke launches a coroutine block in the
 * given scope, and that block hides the sheet, then calls the view model action chosen by kind.
 * Any kind outside 0 to 8 runs the map block. Kinds 6 and 8 also do work right away, outside that
 * coroutine.
 */
package app.ui.form

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import app.ui.viewmodel.BookingDetailState
import app.ui.viewmodel.BookingDetailViewModel
import app.ui.viewmodel.BookingDetailViewModelImpl
import app.ui.viewmodel.loadBookingDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click action of the booking sheet; [kind] selects what runs after the sheet is hidden. */
@OptIn(ExperimentalMaterialApi::class)
class BookingSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: BookingDetailViewModel,
    private val kind: Int,
) : () -> Unit {

    /**
     * Same as the primary constructor, with sheet state and view model swapped in the argument
     * list.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: BookingDetailViewModel,
        sheetState: ModalBottomSheetState,
        kind: Int,
    ) : this(scope, sheetState, viewModel, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch(block = hideSheetAndConfirm(sheetState, viewModel))
            }
            1 -> {
                scope.launch(block = hideSheetAndBook(sheetState, viewModel))
            }
            2 -> {
                scope.launch(block = hideSheetAndCancelBooking(sheetState, viewModel))
            }
            3 -> {
                scope.launch(block = hideSheetAndJoinWaitingList(sheetState, viewModel))
            }
            4 -> {
                scope.launch(block = hideSheetAndLeaveWaitingList(sheetState, viewModel))
            }
            5 -> {
                scope.launch(block = hideSheetAndSelectPlace(sheetState, viewModel))
            }
            6 -> {
                // Kind 6 needs the view model to be a BookingDetailViewModelImpl, or the cast
                // below throws. The reload runs in the view model's own scope, so it starts
                // without waiting for the sheet to hide.
                scope.launch(block = hideSheetAndReload(sheetState, viewModel))
                // Show the loading state and load the booking again
                val impl = viewModel as BookingDetailViewModelImpl
                impl.uiState.value = BookingDetailState(isLoading = true)
                impl.viewModelScope.launch(block = loadBookingDetail(impl))
            }
            7 -> {
                scope.launch(block = hideSheetAndShare(sheetState, viewModel))
            }
            8 -> {
                scope.launch(block = hideSheet(sheetState))
                // launch returns without waiting, so clearSelection runs before the hide has
                // finished.
                viewModel.clearSelection()
            }
            else -> {
                scope.launch(block = hideSheetAndOpenMap(sheetState, viewModel))
            }
        }
    }
}
