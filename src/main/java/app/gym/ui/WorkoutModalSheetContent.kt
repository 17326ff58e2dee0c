/*
 * Renders the body of the workout bottom sheet: it reads the current sheet selection and picks an
 * option list for it, built by WorkoutSheetOptions with flags derived from the workout's items.
 * When the user taps an option, the matching handler receives it together with the scope, sheet
 * state, view model and whichever pending-selection, pending-dialog, pending-action or
 * pending-menu states that branch passes. Because the selection and UI state are read during
 * composition, a change to either recomposes the sheet with a new list.
 */
package app.gym.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no mutable fields of its own; every change it can cause goes through the MutableState
 * holders, callbacks and view model passed in here and forwarded to the option handlers.
 */
@OptIn(ExperimentalMaterialApi::class)
class WorkoutModalSheetContent(
    private val showHints: Boolean,
    private val selectedOptionState: MutableState<ElementsToSheetModalOptions?>,
    private val uiState: State<WorkoutUiState>,
    private val scope: CoroutineScope,
    private val onDismissSheet: (Boolean) -> Unit,
    private val onOpenDialog: (WorkoutDialogState) -> Unit,
    private val viewModel: WorkoutDetailViewModel,
    private val sheetState: ModalBottomSheetState,
    private val pendingSelectionState: MutableState<SelectPending?>,
    private val pendingDialogState: MutableState<DialogPending?>,
    private val onSelectAll: (Boolean) -> Unit,
    private val onItemAction: (ExerciseActionKind, Int, Boolean) -> Unit,
    private val pendingActionState: MutableState<PendingAction?>,
    private val onSuperSeriesAction: (Boolean, Boolean) -> Unit,
    private val onMenuAction: (MenuActionKind, MenuLayoutMode) -> Unit,
    private val onCreateSuperSeries: (Boolean) -> Unit,
    private val pendingMenuState: MutableState<MenuPending?>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The selection is read once into a local so the branch tests below check one value; a
            // null or unmatched selection reaches the empty else and leaves the white box with no
            // options.
            val selectedOption = selectedOptionState.value
            val isItemSelected = selectedOption is SelectedItem
            // Branches are tested top to bottom and the first match wins, so if a selection
            // matched more than one of these types, the earlier branch would decide its options.
            when {
                selectedOption is SelectedSuperSerie -> {
                    val isFirst = uiState.value.isFirst
                    val hasItems = uiState.value.items.isNotEmpty()
                    // Two different emptiness checks: hasItems is true for any item, while
                    // hasExercises counts only exercise and super-series items, so a workout
                    // holding only other item types gives hasItems true and hasExercises false.
                    val hasExercises = uiState.value.items.any { item ->
                        item.type == WorkoutItemType.EXERCISE || item.type == WorkoutItemType.SUPERSERIES
                    }
                    // The fourth argument is true once the workout has at least two items of any
                    // type, for example false with one item and true with two.
                    val options = WorkoutSheetOptions.superSerieOptions(
                        showHints,
                        hasItems,
                        hasExercises,
                        uiState.value.items.size >= 2,
                        isFirst
                    )
                    // The dialog opener, pending-dialog state and select-all callback reach only
                    // this branch's handler.
                    SheetOptionsList(options) { option ->
                        onSuperSerieOptionSelected(
                            option,
                            scope,
                            onDismissSheet,
                            onOpenDialog,
                            viewModel,
                            sheetState,
                            pendingSelectionState,
                            pendingDialogState,
                            onSelectAll
                        )
                    }
                }

                selectedOption is SelectedMenu -> {
                    // The menu list depends on showHints alone, not on the workout's items, and
                    // its handler receives selectedOptionState, so it can replace the selection
                    // itself.
                    SheetOptionsList(WorkoutSheetOptions.menuOptions(showHints)) { option ->
                        onMenuOptionSelected(
                            option,
                            scope,
                            viewModel,
                            sheetState,
                            selectedOptionState,
                            pendingSelectionState
                        )
                    }
                }

                // SelectedItem is matched through the isItemSelected flag computed before the
                // when, which gives the same result as a type test at this point.
                isItemSelected -> {
                    val isFirst = uiState.value.isFirst
                    // Moving only makes sense when the workout holds exercises or super series
                    val canMove = showHints && uiState.value.items.any { item ->
                        item.type == WorkoutItemType.EXERCISE || item.type == WorkoutItemType.SUPERSERIES
                    }
                    // canMove is false whenever showHints is false, so without hints the item
                    // options are built with canMove false regardless of the items.
                    SheetOptionsList(WorkoutSheetOptions.itemOptions(showHints, canMove, isFirst)) { option ->
                        onItemOptionSelected(
                            option,
                            scope,
                            onItemAction,
                            viewModel,
                            onDismissSheet,
                            sheetState,
                            selectedOptionState,
                            uiState,
                            pendingActionState,
                            onSuperSeriesAction
                        )
                    }
                }

                // Block options use only showHints and isFirst; the handler receives both the
                // pending-menu and pending-action states plus the menu and super-series creation
                // callbacks.
                selectedOption is SelectedBlock -> {
                    val options = WorkoutSheetOptions.blockOptions(showHints, uiState.value.isFirst)
                    SheetOptionsList(options) { option ->
                        onBlockOptionSelected(
                            option,
                            scope,
                            onMenuAction,
                            onCreateSuperSeries,
                            viewModel,
                            sheetState,
                            selectedOptionState,
                            pendingMenuState,
                            pendingActionState
                        )
                    }
                }

                selectedOption is ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu -> {
                    val isFirst = uiState.value.isFirst
                    // Here canMove depends on the super series rather than the workout: with hints
                    // on, two or more exercises in it give true and a single exercise gives false.
                    val canMove = if (showHints) {
                        // Casts the state's current value rather than the local, relying on it
                        // still being the selection this branch matched.
                        val menu = selectedOptionState.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                        menu.superSerie.exercises.size > 1
                    } else {
                        false
                    }
                    // Reuses the item option builder, but its handler differs from the plain item
                    // branch by also receiving the menu action callback.
                    SheetOptionsList(WorkoutSheetOptions.itemOptions(showHints, canMove, isFirst)) { option ->
                        onExerciseInSuperSerieOptionSelected(
                            option,
                            scope,
                            onItemAction,
                            onMenuAction,
                            viewModel,
                            sheetState,
                            selectedOptionState,
                            uiState,
                            pendingActionState,
                            onSuperSeriesAction
                        )
                    }
                }

                else -> Unit
            }
        }
    }

}
