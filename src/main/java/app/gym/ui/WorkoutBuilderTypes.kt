package app.gym.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/** The builder's view models under the names the sheet gives them. */
typealias WorkoutDetailViewModel = viewmodels.WorkoutDetailViewModel
typealias WorkoutSheetViewModel = viewmodels.WorkoutDetailViewModel

/** The workout sheet's menus under the names the builder's sheet gives them. */
typealias SelectedItem = com.zalnerix.workout.utils.ElementsToSheetModalOptions.ExerciseOptionsMenu
typealias SelectedBlock = com.zalnerix.workout.utils.ElementsToSheetModalOptions.BlockOptionsMenu
typealias SelectedSuperSerie = com.zalnerix.workout.utils.ElementsToSheetModalOptions.SuperSeriesMenu
typealias SelectedMenu = com.zalnerix.workout.utils.ElementsToSheetModalOptions.WorkoutMenu

/** What an action on the workout's items does once confirmed. */
enum class WorkoutActionKind { SELECT, MOVE, DELETE_MULTIPLE, CREATE_SUPER_SERIES }

/** An action waiting for its items to be picked and confirmed in the sheet's header. */
data class PendingAction(val kind: WorkoutActionKind, val items: List<WorkoutItem> = emptyList())

/** A selection under way, or the items a delete dialog asks about. */
data class SelectionPending(val kind: WorkoutActionKind, val items: List<WorkoutItem> = emptyList())
typealias SelectPending = SelectionPending

/** The items a dialog waits to act on. */
data class DialogPending(val kind: WorkoutActionKind, val items: List<WorkoutItem>)

/** Items picked, waiting for the place to move them to. */
data class MenuPending(val items: List<WorkoutItem>)

/** The dialogs the builder opens. */
enum class WorkoutDialogState { DELETE_ITEMS, DELETE_SESSION }

/** What the screen does with an exercise: replace it or set its rest. */
enum class ExerciseActionKind { REPLACE, REST }

/** What the screen adds: an exercise or a block, or renames a block. */
enum class MenuActionKind { ADD_EXERCISE, ADD_BLOCK, RENAME_BLOCK }

/** Where a menu action applies: the whole workout or one block. */
enum class MenuLayoutMode { WORKOUT, BLOCK }

/** The delete-session dialog: it asks about every item of the workout. */
fun onDeleteSessionDialog(viewModel: WorkoutDetailViewModel, deleteDialogState: androidx.compose.runtime.MutableState<SelectionPending?>) {
    deleteDialogState.value = SelectionPending(WorkoutActionKind.DELETE_MULTIPLE, viewModel.items)
}
