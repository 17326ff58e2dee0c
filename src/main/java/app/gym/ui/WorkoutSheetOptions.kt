/*
 * Defines the options the workout builder's bottom sheet can list, the rules for which of them
 * each menu offers, the composables that draw the sheet's header and rows, and the handlers that
 * act on a tapped option. Each builder uses listOfNotNull with takeIf, so an option whose
 * condition is false drops out of the list, and the order in the list is the order of the rows.
 * The handlers turn an option into a view model call, a callback or a pending state. Most then
 * clear the selected option and hide the sheet, while options that start a multi-step action
 * return early and leave the sheet open.
 */
package app.gym.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An entry of the builder's options sheet, with its label. */
enum class SheetOption(val label: Int) {
    /**
     * Each entry carries a string resource id that SheetOptionsList resolves. Every menu lists its
     * entries in its own order, not in the order of this enum.
     */
    ADD_EXERCISE(R.string.workout_option_add_exercise),
    ADD_BLOCK(R.string.workout_option_add_block),
    CREATE_SUPER_SERIES(R.string.workout_option_create_super_series),
    SELECT_ALL(R.string.workout_option_select_all),
    MOVE(R.string.workout_option_move),
    REPLACE(R.string.workout_option_replace),
    REST(R.string.workout_option_rest),
    RENAME(R.string.workout_option_rename),
    DELETE(R.string.workout_option_delete),
    DELETE_SESSION(R.string.workout_option_delete_session),
}

/** The options each menu of the sheet offers. Moving needs [showHints]; a new workout ([isFirst]) has nothing to delete. */
object WorkoutSheetOptions {
    /**
     * CREATE_SUPER_SERIES needs both exercises and at least two items, and DELETE is offered only
     * for a non-first workout that has items. For example, hasItems true, hasExercises true,
     * hasTwoItems false, showHints false and isFirst true give only SELECT_ALL.
     */
    fun superSerieOptions(showHints: Boolean, hasItems: Boolean, hasExercises: Boolean, hasTwoItems: Boolean, isFirst: Boolean) =
        listOfNotNull(
            SheetOption.CREATE_SUPER_SERIES.takeIf { hasExercises && hasTwoItems },
            SheetOption.SELECT_ALL.takeIf { hasItems },
            SheetOption.MOVE.takeIf { showHints && hasItems },
            SheetOption.DELETE.takeIf { hasItems && !isFirst },
        )

    /**
     * ADD_BLOCK and DELETE_SESSION are always offered, so showHints false gives exactly those two
     * options.
     */
    fun menuOptions(showHints: Boolean) =
        listOfNotNull(SheetOption.ADD_BLOCK, SheetOption.MOVE.takeIf { showHints }, SheetOption.DELETE_SESSION)

    /**
     * REPLACE and CREATE_SUPER_SERIES are always offered. MOVE depends on canMove, not on
     * showHints, and REST depends on showHints.
     */
    fun itemOptions(showHints: Boolean, canMove: Boolean, isFirst: Boolean) =
        listOfNotNull(
            SheetOption.REPLACE,
            SheetOption.REST.takeIf { showHints },
            SheetOption.CREATE_SUPER_SERIES,
            SheetOption.MOVE.takeIf { canMove },
            SheetOption.DELETE.takeIf { !isFirst },
        )

    /**
     * Four options are always present. With showHints true and isFirst false, the menu has all
     * six.
     */
    fun blockOptions(showHints: Boolean, isFirst: Boolean) =
        listOfNotNull(
            SheetOption.ADD_EXERCISE,
            SheetOption.ADD_BLOCK,
            SheetOption.CREATE_SUPER_SERIES,
            SheetOption.RENAME,
            SheetOption.MOVE.takeIf { showHints },
            SheetOption.DELETE.takeIf { !isFirst },
        )
}

/** The sheet's options, one tappable row each. */
@Composable
fun SheetOptionsList(options: List<SheetOption>, onClick: (SheetOption) -> Unit) {
    // Each option becomes one full-width row in list order, and a tap hands the enum value itself
    // to onClick. An empty list draws an empty column.
    Column(Modifier.fillMaxWidth()) {
        options.forEach { option ->
            Text(stringResource(option.label), Modifier.fillMaxWidth().clickable { onClick(option) }.padding(16.dp))
        }
    }
}

/** The sheet's header: title and step, a close button and, when [showConfirmation], a confirm button. */
@Composable
fun WorkoutSheetHeader(
    modifier: Modifier,
    title: String,
    showConfirmation: Boolean,
    onClose: () -> Unit,
    subtitle: String,
    confirmEnabled: Boolean,
    titleColor: Color,
    subtitleColor: Color,
    onConfirm: () -> Unit,
) {
    // The title takes the row's remaining width through weight, which pushes the close button to
    // the end.
    Column(modifier.padding(16.dp)) {
        Row {
            Text(title, Modifier.weight(1f), color = titleColor)
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
        Text(subtitle, color = subtitleColor)
        // The confirm button is drawn only when asked for; confirmEnabled greys it out without
        // removing it.
        if (showConfirmation) {
            Button(onClick = onConfirm, enabled = confirmEnabled) { Text(stringResource(R.string.workout_builder_confirm)) }
        }
    }
}

/**
 * launch returns at once, so code after scope.hide in the handlers runs before the sheet has
 * finished hiding.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.hide(sheetState: ModalBottomSheetState) = launch { sheetState.hide() }

/** The workout's super-series menu: pick exercises for a super-serie, select all, or ask to delete them all. */
@OptIn(ExperimentalMaterialApi::class)
fun onSuperSerieOptionSelected(
    option: SheetOption,
    scope: CoroutineScope,
    onDismissSheet: (Boolean) -> Unit,
    onOpenDialog: (WorkoutDialogState) -> Unit,
    viewModel: WorkoutDetailViewModel,
    sheetState: ModalBottomSheetState,
    pendingSelectionState: MutableState<SelectPending?>,
    pendingDialogState: MutableState<DialogPending?>,
    onSelectAll: (Boolean) -> Unit,
) {
    // Any option other than the three named ones, DELETE included, takes the deletion branch. Only
    // that branch hides the sheet.
    when (option) {
        SheetOption.CREATE_SUPER_SERIES -> pendingSelectionState.value = SelectPending(WorkoutActionKind.CREATE_SUPER_SERIES)
        // onSelectAll receives the validator's verdict on the view model's current items.
        SheetOption.SELECT_ALL -> onSelectAll(viewModel.itemsValidator.canSelectAll(viewModel.items))
        SheetOption.MOVE -> pendingSelectionState.value = SelectPending(WorkoutActionKind.MOVE)
        else -> {
            // The pending deletion holds every item the view model has, not just a selection.
            pendingDialogState.value = DialogPending(WorkoutActionKind.DELETE_MULTIPLE, viewModel.items)
            onOpenDialog(WorkoutDialogState.DELETE_ITEMS)
            scope.hide(sheetState)
            onDismissSheet(false)
        }
    }
}

/** The workout's menu: add a block, start moving items, or delete the session. */
@OptIn(ExperimentalMaterialApi::class)
fun onMenuOptionSelected(
    option: SheetOption,
    scope: CoroutineScope,
    viewModel: WorkoutDetailViewModel,
    sheetState: ModalBottomSheetState,
    selectedOptionState: MutableState<ElementsToSheetModalOptions?>,
    pendingSelectionState: MutableState<SelectPending?>,
) {
    // Any option other than MOVE and DELETE_SESSION, ADD_BLOCK included, adds a new
    // WorkoutBlockItem built with 0 and an empty name.
    when (option) {
        SheetOption.MOVE -> pendingSelectionState.value = SelectPending(WorkoutActionKind.MOVE)
        SheetOption.DELETE_SESSION -> viewModel.requestWorkoutDeletion(viewModel.workoutId)
        else -> viewModel.add(com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem(0, ""))
    }
    // MOVE keeps both the sheet and the selected option, so the move can continue. Every other
    // option clears the selection and hides the sheet.
    if (option != SheetOption.MOVE) {
        selectedOptionState.value = null
        scope.hide(sheetState)
    }
}

/** An exercise's menu: replace it, set its rest, start a super-serie or a move from it, or delete it. */
@OptIn(ExperimentalMaterialApi::class)
fun onItemOptionSelected(
    option: SheetOption,
    scope: CoroutineScope,
    onItemAction: (ExerciseActionKind, Int, Boolean) -> Unit,
    viewModel: WorkoutDetailViewModel,
    onDismissSheet: (Boolean) -> Unit,
    sheetState: ModalBottomSheetState,
    selectedOptionState: MutableState<ElementsToSheetModalOptions?>,
    uiState: State<WorkoutUiState>,
    pendingActionState: MutableState<PendingAction?>,
    onSuperSeriesAction: (Boolean, Boolean) -> Unit,
) {
    // The selected option must be a SelectedItem; any other value, null included, makes the cast
    // throw.
    val item = (selectedOptionState.value as SelectedItem).exercise
    when (option) {
        SheetOption.REPLACE -> onItemAction(ExerciseActionKind.REPLACE, item.order, false)
        // Unlike REPLACE, which passes the item's order, REST passes the workout's rest time (60
        // by default) as the Int argument.
        SheetOption.REST -> onItemAction(ExerciseActionKind.REST, uiState.value.restTime, false)
        // Starting a super-serie records the item as pending and returns before the sheet is
        // hidden, so the sheet stays up for the next step.
        SheetOption.CREATE_SUPER_SERIES -> {
            pendingActionState.value = PendingAction(WorkoutActionKind.CREATE_SUPER_SERIES, listOf(item))
            onSuperSeriesAction(true, false)
            return
        }
        // MOVE records the pending move and returns without any callback, leaving the sheet open.
        SheetOption.MOVE -> {
            pendingActionState.value = PendingAction(WorkoutActionKind.MOVE, listOf(item))
            return
        }
        else -> viewModel.deleteItems(listOf(item))
    }
    // Reached for REPLACE, REST and deletion; unlike the other handlers, this one does not clear
    // the selected option.
    scope.hide(sheetState)
    onDismissSheet(true)
}

/** A block's menu: add an exercise or a block after it, start a super-serie, rename, move or delete it. */
@OptIn(ExperimentalMaterialApi::class)
fun onBlockOptionSelected(
    option: SheetOption,
    scope: CoroutineScope,
    onMenuAction: (MenuActionKind, MenuLayoutMode) -> Unit,
    onCreateSuperSeries: (Boolean) -> Unit,
    viewModel: WorkoutDetailViewModel,
    sheetState: ModalBottomSheetState,
    selectedOptionState: MutableState<ElementsToSheetModalOptions?>,
    pendingMenuState: MutableState<MenuPending?>,
    pendingActionState: MutableState<PendingAction?>,
) {
    // The selected option must be a SelectedBlock, or the cast throws.
    val block = (selectedOptionState.value as SelectedBlock).block
    when (option) {
        // The block's add and rename actions all open the menu in BLOCK layout.
        SheetOption.ADD_EXERCISE -> onMenuAction(MenuActionKind.ADD_EXERCISE, MenuLayoutMode.BLOCK)
        SheetOption.ADD_BLOCK -> onMenuAction(MenuActionKind.ADD_BLOCK, MenuLayoutMode.BLOCK)
        SheetOption.RENAME -> onMenuAction(MenuActionKind.RENAME_BLOCK, MenuLayoutMode.BLOCK)
        // The pending super-serie carries no items, and the early return keeps the sheet and the
        // selected block.
        SheetOption.CREATE_SUPER_SERIES -> {
            pendingActionState.value = PendingAction(WorkoutActionKind.CREATE_SUPER_SERIES)
            onCreateSuperSeries(true)
            return
        }
        // Unlike the item menu, MOVE here goes through MenuPending with the block and still closes
        // the sheet below.
        SheetOption.MOVE -> pendingMenuState.value = MenuPending(listOf(block))
        else -> viewModel.onBlockDelete(block.order)
    }
    // The selection is cleared before the hide starts, for every option that does not return
    // early.
    selectedOptionState.value = null
    scope.hide(sheetState)
}

/** The menu of an exercise inside a super-serie: replace it, move the super-serie, or take it out. */
@OptIn(ExperimentalMaterialApi::class)
fun onExerciseInSuperSerieOptionSelected(
    option: SheetOption,
    scope: CoroutineScope,
    onItemAction: (ExerciseActionKind, Int, Boolean) -> Unit,
    onMenuAction: (MenuActionKind, MenuLayoutMode) -> Unit,
    viewModel: WorkoutDetailViewModel,
    sheetState: ModalBottomSheetState,
    selectedOptionState: MutableState<ElementsToSheetModalOptions?>,
    uiState: State<WorkoutUiState>,
    pendingActionState: MutableState<PendingAction?>,
    onSuperSeriesAction: (Boolean, Boolean) -> Unit,
) {
    // The selected option must be the exercise-in-super-serie menu, or the cast throws.
    val menu = selectedOptionState.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
    when (option) {
        // The true flag tells onItemAction that the exercise sits inside a super-serie.
        SheetOption.REPLACE -> onItemAction(ExerciseActionKind.REPLACE, menu.exercise.order, true)
        SheetOption.REST -> onItemAction(ExerciseActionKind.REST, uiState.value.restTime, true)
        // Inside a super-serie, CREATE_SUPER_SERIES opens the add-exercise menu in WORKOUT layout
        // instead of recording a pending action.
        SheetOption.CREATE_SUPER_SERIES -> onMenuAction(MenuActionKind.ADD_EXERCISE, MenuLayoutMode.WORKOUT)
        // The pending move holds the whole super-serie, not the single exercise, and the sheet
        // stays open.
        SheetOption.MOVE -> {
            pendingActionState.value = PendingAction(WorkoutActionKind.MOVE, listOf(menu.superSerie))
            onSuperSeriesAction(false, true)
            return
        }
        else -> viewModel.removeFromSuperSerie(menu.superSerie, menu.exercise)
    }
    // Reached by replace, rest, add and removal; all four clear the selection and hide the sheet.
    selectedOptionState.value = null
    scope.hide(sheetState)
}
