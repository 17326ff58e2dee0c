/*
 * Runs when the sheet header's confirm button is tapped. With no pending action it either requests
 * deletion of the workout or opens a confirmation or delete dialog; with a pending action it
 * applies that action to the view model and then clears it.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState

class WorkoutSheetConfirmAction(
    private val showConfirmation: Boolean,
    private val repository: WorkoutSheetViewModel,
    private val viewModel: WorkoutDetailViewModel,
    private val pendingActionState: MutableState<PendingAction?>,
    private val confirmDialogState: MutableState<Boolean>,
    private val deleteDialogState: MutableState<SelectionPending?>,
    private val workoutId: String,
    private val pendingMenuState: MutableState<MenuPending?>
) : Function0<Unit> {
    override fun invoke() {
        val action = pendingActionState.value
        if (action == null) {
            if (showConfirmation) {
                repository.requestWorkoutDeletion(viewModel.workoutId)
            } else {
                val workoutItems = viewModel.items
                if (viewModel.itemsValidator.canSelectAll(workoutItems)) {
                    // Selecting everything is allowed, so the flag-driven confirmation dialog
                    // opens; otherwise a dialog built by onDeleteSessionDialog is shown instead.
                    confirmDialogState.value = true
                } else {
                    viewModel.openDialog { onDeleteSessionDialog(viewModel, deleteDialogState) }
                }
            }
            return
        }
        when (action.kind) {
            WorkoutActionKind.SELECT -> {
                pendingMenuState.value = MenuPending(action.items)
            }
            else -> {
                // A multi-delete whose items the view model does not hold falls through to
                // dispatch like any other kind.
                if (action.kind == WorkoutActionKind.DELETE_MULTIPLE && viewModel.hasItems(action.items)) {
                    viewModel.deleteItems(action.items)
                } else {
                    // Only super-series creation passes the workout id along; every other
                    // dispatched kind gets null.
                    viewModel.dispatch(
                        action.copy(),
                        selectedWorkoutId = if (action.kind == WorkoutActionKind.CREATE_SUPER_SERIES) workoutId else null
                    )
                }
            }
        }
        // Clearing here, after both the SELECT and dispatch paths, makes the next confirm take the
        // no-action path.
        pendingActionState.value = null
    }

}
