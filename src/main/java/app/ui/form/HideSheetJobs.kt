/*
 * Builds suspend lambdas for the booking sheet. Each one first awaits the ModalBottomSheetState's
 * hide() and then calls one BookingDetailViewModel action. Because hide() suspends until the sheet
 * is hidden, the action starts only after that. If the coroutine is cancelled during hide(), the
 * action after it never runs. The reload variant only delegates to hideSheetAndUpdateVisibility.
 */
package app.ui.form

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.ui.viewmodel.BookingDetailViewModel
import kotlinx.coroutines.CoroutineScope

// The booking sheet's actions (BookingSheetAction): each runs only after hide() finishes.

@OptIn(ExperimentalMaterialApi::class)
fun hideSheet(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }

/**
 * The lambda only captures the sheet and the view model; nothing happens until a coroutine invokes
 * it.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndBook(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.book()
}

/**
 * If hide() is cancelled, the booking is not cancelled.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndCancelBooking(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.cancelBooking()
}

@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndJoinWaitingList(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.joinWaitingList()
}

@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndLeaveWaitingList(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.leaveWaitingList()
}

/**
 * The place is selected only after the sheet has fully hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndSelectPlace(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.selectPlace()
}

/** The reload itself runs in BookingSheetAction 6. */
@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndReload(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit =
    hideSheetAndUpdateVisibility(sheetState, viewModel)

@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndShare(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.share()
}

/**
 * The map opens only once the sheet is out of the way, in the same order as sharing.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideSheetAndOpenMap(sheetState: ModalBottomSheetState, viewModel: BookingDetailViewModel): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    viewModel.openMap()
}
