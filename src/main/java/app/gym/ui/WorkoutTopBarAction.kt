package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top bar's start or end button: before the workout starts it opens the sheet to start it; while it runs, the dialog that finalizes it. */
class WorkoutTopBarAction(
    private val scope: CoroutineScope,
    private val topBarAction: MutableState<*>,
    private val showDeleteDialog: MutableState<*>,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (topBarAction.value == null) {
            scope.launch { sheetState.show() }
        } else {
            (showDeleteDialog as MutableState<Any?>).value = true
        }
    }
}
