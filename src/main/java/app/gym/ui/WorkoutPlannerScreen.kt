/*
 * Loads one workout's name and exercises from the Koin-provided ProgramSource into the planner
 * view model, then draws WorkoutScreenContent as the body of a modal bottom sheet layout. The
 * screen's own remembered states (the selection, the shown item and the edit flag) are passed by
 * position into WorkoutScreenContent, which can write them. The sheet's content reads the shown
 * item, and setting the edit flag opens the sheet. Loading runs once per workout id and ends with
 * the planner's refresh.
 */
package app.gym.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import repository.ProgramSource
import workouteditor.EditorSelection
import workoutplanner.NavEffectHost
import workoutplanner.PlannerFilterState
import workoutsession.SessionLoadState
import workoutsession.SessionManager

/**
 * A self-assigned workout's planner, [WorkoutScreenContent] on AppUtils.WorkoutScaffold under the list's title: the
 * workout's name and exercises from the server. A tapped item starts a selection that taps add to; an item's Options
 * or Edit shows it in a sheet (closed by RefreshSuspendingAction), Read reads it out in the banner. Back ends a
 * selection, else closes; Finish workout leaves the session (ClearStateLambda) and closes ([onClose]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkoutPlannerScreen(workoutId: String, onClose: () -> Unit) {
    // Both view models come from viewModel(), so they outlive recomposition and are shared with
    // any other caller that asks the same owner for the same type.
    val planner = viewModel<NavEffectHost>()
    val session = viewModel<SessionManager>()
    // remember makes the Koin lookup run once while this screen stays composed, not on every
    // recomposition.
    val source = remember { GlobalContext.get().get<ProgramSource>() }
    val name = remember { mutableStateOf("") }
    // The effect is keyed on workoutId, so a new id cancels the running load and starts another
    // one.
    LaunchedEffect(workoutId) {
        planner.uiState.update { it.copy(isLoading = true) }
        // A failed fetch is swallowed, and the name falls back to empty instead of the screen
        // failing.
        name.value = runCatching { source.getWorkout(workoutId).name }.getOrNull().orEmpty()
        // A failed exercise fetch leaves the planner with an empty list.
        planner.savedItems.value = runCatching { source.getWorkoutExercises(workoutId).items }.getOrDefault(emptyList())
        planner.uiState.update { it.copy(isLoading = false) }
        // refresh is called only after both fetches have finished, whether they succeeded or not,
        // and after isLoading is back to false.
        planner.refresh()
    }
    val ui by planner.uiState.collectAsState()
    // Each tap on an item replaces this selection with a one-element list holding that item's
    // order; taps do not add to an existing selection.
    val selection = remember { mutableStateOf<Any?>(EditorSelection(emptyList())) }
    // Typed as Any? and passed to WorkoutScreenContent twice; the sheet shows a label only when
    // the value is a WorkoutItem.
    val shown = remember { mutableStateOf<Any?>(null) }
    val editOpen = remember { mutableStateOf<Any?>(false) }
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Keyed on the flag: when it becomes true, the sheet is shown, and the flag is reset to false
    // only after show returns. This lets a later write of true change the key again and reopen the
    // sheet.
    LaunchedEffect(editOpen.value) { if (editOpen.value == true) sheet.show().also { editOpen.value = false } }
    ModalBottomSheetLayout({
        Column(Modifier.padding(16.dp)) {
            (shown.value as? WorkoutItem)?.let { Text(it.label()) }
            // The close action is launched in the screen's remembered scope, and that coroutine is
            // passed to it.
            TextButton({ scope.launch { RefreshSuspendingAction(sheet)(this) } }) { Text(stringResource(R.string.close)) }
        }
    }, sheetState = sheet) {
        // The first callback always calls onClose; the session is cleared first only when its
        // argument is true, because the semicolon ends the if. The ui state holder is rewritten
        // with the latest uiState on each recomposition. The primary colour is passed as the raw
        // bits of Color.value converted to Long.
        WorkoutScreenContent(
            { if (it) ClearStateLambda(session, 0)(); onClose() }, planner, MaterialTheme.colorScheme.primary.value.toLong(), name.value,
            { item: Any?, _: Any?, _: Any? -> selection.value = EditorSelection(listOf((item as WorkoutItem).order)) }, {},
            remember { mutableStateOf<Any?>(null) }.apply { value = ui }, remember { mutableStateOf<Any?>(PlannerFilterState()) },
            remember { mutableStateOf<Any?>(SessionLoadState()) }, selection, scope, shown, sheet, true, false, true, 0L, session,
            remember { mutableStateOf(null) }, remember { mutableStateOf(null) }, stringResource(R.string.workout_finish),
            remember { mutableStateOf(null) }, shown, editOpen, remember { mutableStateOf(null) },
        )(currentComposer, 0)
    }
}
