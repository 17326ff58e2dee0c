package app.ui.form

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.ui.viewmodel.BookingDetailState
import kotlinx.coroutines.CoroutineScope

/** Keeps the booking sheet in step with the booking's state (WaitingListSyncJob): shown while sheetVisible, hidden otherwise. */
@OptIn(ExperimentalMaterialApi::class)
class WaitingListSyncCoroutine(
    private val state: State<*>,
    private val sheet: ModalBottomSheetState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        snapshotFlow { (state.value as BookingDetailState).sheetVisible }.collect { if (it) sheet.show() else sheet.hide() }
}
