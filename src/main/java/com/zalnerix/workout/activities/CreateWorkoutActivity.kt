package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.a_2
import androidx.activity.result.b_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringArrayResource
import blocks.BlockNameDialogState
import blocks.BlockOption
import blocks.BlockPickerState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import dialog.EditDialogUIState
import kotlinx.coroutines.CoroutineScope
import utils.ContentAction
import androidx.compose.material3.Text
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gym.ui.ActionSuspendD
import app.gym.ui.BlockOptionsHandler
import app.gym.ui.ExerciseEditorScreen
import app.gym.ui.MenuActionKind
import app.gym.ui.PendingAction
import app.gym.ui.ResetStateAction
import app.gym.ui.SelectedBlock
import app.gym.ui.SheetShowDelayAction
import app.gym.ui.SheetShowWaitAction
import app.gym.ui.ToggleStateAction
import app.gym.ui.WorkoutBlockLambda
import app.gym.ui.WorkoutDialogLambda
import app.gym.ui.WorkoutModalSheetContent
import app.gym.ui.WorkoutSheetTitleContent
import app.workout.navigation.CreateWorkoutActivityResultListener
import app.workout.navigation.ViewHolderMovementCallback
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.launch
import workout.WorkoutListAdapter
import workoutbooking.NavEffectHost
import workoutcreation.ChatSessionController

/**
 * The screen that creates a workout: its exercise list, and the screens whose results change it. An exercise or
 * super-serie being replaced or filled waits in [pendingExercise] / [pendingSuperSerie] until the result comes.
 */
class CreateWorkoutActivity : ComponentActivity() {
    @JvmField var pendingExercise: WorkoutExerciseItem? = null
    @JvmField var pendingSuperSerie: WorkoutSuperSerieItem? = null
    val viewModel: ChatSessionController by viewModels()

    /** The launchers whose results the listener's cases take: 0 exercises to add, 1 an exercise picked, 2 finish, 3 the workout's data, 4 a super-serie's order. */
    val launchers: List<ActivityResultLauncher<Intent>> = (0..4).map { resultLauncher(CreateWorkoutActivityResultListener(this, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WorkoutBuilderContent(viewModel, stringResource(R.string.create_workout_title), ::finish, {
                launchers[2].launch(Intent(this, SaveWorkoutSessionActivity::class.java).putExtra("items", ArrayList(viewModel.uiState.value.items)))
            }, { launchers[1].launch(Intent(this, CloneLoadExercisesActivity::class.java)) }) {
                launchers[0].launch(Intent(this, AddOrReplaceWorkoutExercisesActivity::class.java))
            }
        }
    }
}

/** A launcher of another screen whose result goes to [listener]. */
fun ComponentActivity.resultLauncher(listener: b_2): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { listener.c(a_2(it)) }

/** What a row of the builder's list does when tapped: it opens that item's menu in the sheet. */
val LocalOpenItemMenu = staticCompositionLocalOf<(ElementsToSheetModalOptions) -> Unit> { {} }

/**
 * A workout being built: the exercise list (a header with Back and [title], one row per item, rows dragged up and
 * down below the header) and the button that adds exercises, with [onStart] the one that starts the workout once it
 * has items, and [onCloneExercises] the one that clones an exercise of another workout. A row opens its options in the builder's sheet, or joins the action waiting there for exercises; Workout
 * menu opens the workout's own (Add block), Edit exercises the editor of its items.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun WorkoutBuilderContent(viewModel: NavEffectHost, title: String, onBack: () -> Unit, onStart: (() -> Unit)? = null, onCloneExercises: (() -> Unit)? = null, onAddExercises: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val items = uiState.value.items
    val adapter = remember { WorkoutListAdapter(title, ArrayList<WorkoutItem>(), RegionalConfigurationDataSettings(), 0, onBack) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val selected = remember { mutableStateOf<ElementsToSheetModalOptions?>(null) }
    val pendingAction = remember { mutableStateOf<PendingAction?>(null) }
    val nameDialog = remember { mutableStateOf<Any?>(BlockNameDialogState(false)) }
    val picker = remember { mutableStateOf<Any?>(BlockPickerState()) }
    val noBlocksShown = remember { mutableStateOf<Any?>(true) }
    val editing = remember { mutableStateOf(false) }
    // Edit exercises: the editor over the workout's items, whose Edit opens an item's menu here
    if (editing.value) return ExerciseEditorScreen(viewModel, title, { editing.value = false }) { item ->
        editing.value = false
        selected.value = (item as? WorkoutExerciseItem)?.let { ElementsToSheetModalOptions.ExerciseOptionsMenu(it) }
            ?: (item as? WorkoutBlockItem)?.let { ElementsToSheetModalOptions.BlockOptionsMenu(it) } ?: ElementsToSheetModalOptions.SuperSeriesMenu
        scope.launch(block = ActionSuspendD(sheetState))
    }
    ModalBottomSheetLayout(sheetContent = {
        WorkoutSheetTitleContent(
            false, true, true, Color.Black, Color.DarkGray, pendingAction, uiState, scope, remember { mutableStateOf(null) }, sheetState,
            viewModel, viewModel, remember { mutableStateOf(false) }, remember { mutableStateOf(null) }, viewModel.workoutId, remember { mutableStateOf(null) },
        )()
        WorkoutModalSheetContent(
            true, selected, uiState, scope, {}, {}, viewModel, sheetState, remember { mutableStateOf(null) }, remember { mutableStateOf(null) },
            {}, { _, _, _ -> }, pendingAction, { _, _ -> }, { kind, _ ->
                // the block menu: rename opens the name dialog, Add block the picker after the block
                if (kind == MenuActionKind.RENAME_BLOCK) BlockOptionsHandler(scope, viewModel, sheetState, selected, nameDialog as MutableState<EditDialogUIState?>, 0)(ContentAction.EDIT)
                if (kind == MenuActionKind.ADD_BLOCK) picker.value = BlockPickerState((selected.value as SelectedBlock).block.order + 1)
            }, {}, remember { mutableStateOf(null) },
        ).invoke(this)
    }, sheetState = sheetState) {
        CompositionLocalProvider(LocalOpenItemMenu provides { option ->
            // while the sheet waits for exercises (a super-serie or a move), a tapped exercise joins its pending action
            val pending = pendingAction.value
            if (pending != null && option is ElementsToSheetModalOptions.ExerciseOptionsMenu) pendingAction.value = pending.copy(items = (pending.items + option.exercise).distinct())
            else selected.value = option
            scope.launch(block = SheetShowDelayAction(sheetState))
        }) {
            Column(Modifier.fillMaxSize()) {
                if (noBlocksShown.value == true) WorkoutDialogLambda(
                    WorkoutUiData(items), items.isEmpty(), false, false, Color.Black.value.toLong(), Color.Black.value.toLong(), { noBlocksShown.value = false }, scope, noBlocksShown, sheetState,
                )(currentComposer, 0)
                AndroidView(
                    factory = { context ->
                        RecyclerView(context).apply {
                            layoutManager = LinearLayoutManager(context)
                            this.adapter = adapter
                            ItemTouchHelper(ViewHolderMovementCallback(adapter, 0)).attachToRecyclerView(this)
                        }
                    },
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                ) {
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                }
                Button(onAddExercises, Modifier.padding(16.dp)) { Text(stringResource(R.string.add_exercises)) }
                FlowRow(Modifier.padding(horizontal = 8.dp)) {
                    if (onCloneExercises != null) TextButton(onCloneExercises) { Text(stringResource(R.string.clone_exercises)) }
                    TextButton({ selected.value = ElementsToSheetModalOptions.WorkoutMenu; scope.launch(block = SheetShowWaitAction(sheetState)) }) { Text(stringResource(R.string.workout_menu)) }
                    if (items.isNotEmpty()) TextButton({ editing.value = true }) { Text(stringResource(R.string.workout_editor_title)) }
                }
                if (onStart != null && items.isNotEmpty()) Button(onStart, Modifier.padding(16.dp)) { Text(stringResource(R.string.workout_start)) }
            }
        }
    }
    BlockDialogs(viewModel, items, nameDialog, picker, scope, sheetState)
}

/**
 * The block-name dialog ([nameDialog], a [BlockNameDialogState]: rename, else create) and the block picker ([picker], the
 * blocks not in the workout yet, added at its index; none left, the no-more-blocks dialog).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BlockDialogs(
    viewModel: NavEffectHost, items: List<WorkoutItem>, nameDialog: MutableState<Any?>, picker: MutableState<Any?>, scope: CoroutineScope, sheetState: ModalBottomSheetState,
) {
    (nameDialog.value as? EditDialogUIState)?.takeIf { it.isVisible }?.let { dialog ->
        var name by remember(dialog) { mutableStateOf(dialog.name) }
        AlertDialog(
            ToggleStateAction(nameDialog, 9),
            confirmButton = { TextButton({ WorkoutBlockLambda(viewModel, nameDialog, 4).invoke(name as Any?) }, enabled = name.isNotBlank()) { Text(stringResource(R.string.workout_save)) } },
            dismissButton = { TextButton(ToggleStateAction(nameDialog, 9)) { Text(stringResource(R.string.close)) } },
            text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.block_name)) }) },
        )
    }
    (picker.value as? BlockPickerState)?.targetIndex ?: return
    val options = stringArrayResource(R.array.block_options).filter { option -> items.none { it is WorkoutBlockItem && it.name == option } }
    if (options.isEmpty()) {
        WorkoutDialogLambda(
            WorkoutUiData(items), true, false, true, Color.Black.value.toLong(), Color.Black.value.toLong(), ToggleStateAction(picker, 10), scope, picker, sheetState,
        )(currentComposer, 0)
        return
    }
    AlertDialog(
        ResetStateAction(viewModel, picker, 8),
        confirmButton = { TextButton(ToggleStateAction(picker, 10)) { Text(stringResource(R.string.close)) } },
        text = { Column { options.forEach { Text(it, Modifier.fillMaxWidth().clickable { WorkoutBlockLambda(viewModel, picker, 2).invoke(BlockOption(it)) }.padding(8.dp)) } } },
    )
}
