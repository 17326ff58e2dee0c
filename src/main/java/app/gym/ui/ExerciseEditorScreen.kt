package app.gym.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.workout.ui.label
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import workouteditor.ChatSessionController
import workouteditor.EditorListState
import workouteditor.EditorSelection

/**
 * The builder's Edit exercises: [ExerciseDetailContent] on AppUtils.WorkoutScaffold over a copy of the workout's items (the
 * editor's saved list, [builder]'s). A tapped item starts a selection that taps add to, which Make super-serie joins in
 * the copy; Sync shows the saved list again; an item's Options shows it in a sheet, its Edit hands it to [onEdit]. Back,
 * with the copy changed, asks whether to save it into the workout or discard it (SyncActionLambda), or stay (DismissDialogLambda).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExerciseEditorScreen(builder: WorkoutDetailViewModel, title: String, onBack: () -> Unit, onEdit: (WorkoutItem) -> Unit) {
    val editor = viewModel<ChatSessionController>()
    remember {
        editor.savedItems.value = builder.items
        EditorCallbackLambda(editor, 4)()
    }
    val ui by editor.uiState.collectAsState()
    val uiState = remember { mutableStateOf<Any?>(ui) }.apply { value = ui }
    val selection = remember { mutableStateOf<Any?>(EditorSelection(emptyList())) }
    val shown = remember { mutableStateOf<Any?>(null) }
    val edited = remember { mutableStateOf<Any?>(null) }
    val editOpen = remember { mutableStateOf<Any?>(false) }
    val dialogOpen by editor.isDialogOpen.collectAsState()
    val dialog = remember { mutableStateOf<Any?>(false) }.apply { value = dialogOpen }
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    if (editOpen.value == true) SideEffect { onEdit(edited.value as WorkoutItem) }
    ModalBottomSheetLayout({
        Column(Modifier.padding(16.dp)) {
            (shown.value as? WorkoutItem)?.let { Text(it.label()) }
            TextButton({ scope.launch { FetchSuspendingAction(sheet)(this) } }) { Text(stringResource(R.string.close)) }
        }
    }, sheetState = sheet) {
        ExerciseDetailContent(
            editor, 0L, title, { if (ui.items != editor.savedItems.value) editor.isDialogOpen.value = true else onBack() },
            { item: Any?, _: Any? -> selection.value = EditorSelection(listOf((item as WorkoutItem).order)) }, {},
            uiState, remember { mutableStateOf<Any?>(null) }.apply { value = EditorListState(title, ui.items) }, selection, scope, shown, sheet, 0L,
            stringResource(R.string.editor_make_super_serie), { picked: Any? ->
                // the picked exercises become one super-serie of the copy, at the place of the first
                val exercises = (picked as EditorSelection).indexes.sorted().mapNotNull { ui.items.getOrNull(it) as? WorkoutExerciseItem }
                val copy = WorkoutDetailViewModel().apply { ui.items.forEach(::add); dispatch(PendingAction(WorkoutActionKind.CREATE_SUPER_SERIES, exercises), workoutId) }
                editor.uiState.update { it.copy(items = copy.items) }
            },
            edited, editOpen, remember { mutableStateOf<Any?>(null) },
        )(currentComposer, 0)
    }
    if (dialogOpen) AlertDialog(
        DismissDialogLambda(editor, dialog, 0), text = { Text(stringResource(R.string.editor_save_changes)) },
        confirmButton = {
            TextButton({
                SyncActionLambda(editor, uiState, 0)()
                builder.deleteItems(builder.items)
                ui.items.forEach(builder::add)
                DismissDialogLambda(editor, dialog, 0)()
                onBack()
            }) { Text(stringResource(R.string.workout_save)) }
        },
        dismissButton = {
            Row {
                // the copy gives way to the saved list again, and the editor closes
                TextButton({ SyncActionLambda(editor, uiState, 2)(); DismissDialogLambda(editor, dialog, 0)(); onBack() }) {
                    Text(stringResource(R.string.exercise_session_discard))
                }
                TextButton(DismissDialogLambda(editor, dialog, 1)) { Text(stringResource(R.string.close)) }
            }
        },
    )
}
