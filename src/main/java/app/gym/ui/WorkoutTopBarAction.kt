package app.gym.ui

import G.a2_2
import Jg.E_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** The top bar's start or end button: before the workout starts it opens the sheet to start it; while it runs, the dialog that finalizes it. */
class WorkoutTopBarAction(
    private val scope: E_2,
    private val topBarAction: MutableState<*>,
    private val showDeleteDialog: MutableState<*>,
    private val sheetState: a2_2,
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
