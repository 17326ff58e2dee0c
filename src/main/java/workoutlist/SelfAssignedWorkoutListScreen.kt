/*
 * Shows the member's self-assigned lists under two tabs, with a filter, an options dialog per
 * workout, a two-step cancellation and a load-error dialog, all inside a small navigation graph
 * whose second route is a started workout's planner. The lists arrive from the caller as state.
 * The options, the ids of the member's own workouts and the error flag come from the NavEffectHost
 * view model. Each dialog shows while its own flag holds: the host's options or dialogVisible, or
 * the remembered confirm and reason. Filtering runs here on each composition, from the kinds the
 * filter activity returned.
 */
package workoutlist

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.compose.call
import app.gym.ui.CancellationActionLambda
import app.gym.ui.ItemActionLambda
import app.gym.ui.SelfAssignedListComposable
import app.gym.ui.WorkoutActionRunner
import app.gym.ui.WorkoutPlannerScreen
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import options.CancellationTarget
import workout.SelfAssignedListState

/**
 * The self-assigned lists in [state] (tab "all" and tab "mine", one row each once filtered in FilterByWorkoutsActivity),
 * with [onBack] and [onReload]. A program opens through [onOpen]; a workout opens its options (see it, see its
 * exercises, take it, or start or cancel one the member took, for a reason) on the list's view model, NavEffectHost.
 * [navController] moves between the lists and a started workout's planner (WorkoutPlannerScreen).
 */
fun SelfAssignedWorkoutListScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onOpen: (SelfAssignedListItem) -> Unit,
    state: SelfAssignedListState,
    composer: Composer,
    changed: Int,
) = composer.call {
    // Fetched outside the NavHost, so the view model comes from the surrounding owner rather than
    // from a back-stack entry, and it outlives moves between the two routes.
    val host = viewModel<NavEffectHost>()
    // The graph starts at "list"; the planner's route carries the workout id in its path.
    NavHost(navController, "list") {
        composable("list") { SelfAssignedLists(navController, host, onBack, onReload, onOpen, state) }
        // A missing id argument becomes an empty string; the planner's back action pops back to
        // "list" and leaves "list" itself on the stack (inclusive is false).
        composable("planner/{id}") { WorkoutPlannerScreen(it.arguments?.getString("id").orEmpty()) { navController.popBackStack("list", false) } }
    }
}

/**
 * Draws the list route: the tabs, the filter button and the list, then whichever dialogs the
 * host's state and the remembered flags call for.
 */
@Composable
private fun SelfAssignedLists(
    navController: NavHostController, host: NavEffectHost, onBack: () -> Unit, onReload: () -> Unit, onOpen: (SelfAssignedListItem) -> Unit, state: SelfAssignedListState,
) {
    // Collected so that showOptions, hideOptions and the error flag recompose the dialogs below.
    val hostState = host.state.collectAsState().value
    val context = LocalContext.current
    // The selected tab: 0 for all and 1 for mine. It is passed to the list composable as its
    // index.
    val tab = remember { mutableIntStateOf(0) }
    // The kinds chosen in the filter; null means no filter is applied and the data shows whole.
    val kinds = remember { mutableStateOf<List<String>?>(null) }
    val filter = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an OK result replaces the kinds, so a cancel keeps the previous choice; an OK
        // result without the extra sets null, which clears the filter.
        if (it.resultCode == Activity.RESULT_OK) kinds.value = it.data?.getStringArrayListExtra(FilterByWorkoutsActivity.KINDS)
    }
    // Whether the cancel confirmation shows; it is typed Any? and compared with true below, so any
    // other value hides it.
    val confirm = remember { mutableStateOf<Any?>(false) }
    // The CancellationTarget picked in the options dialog, kept until a reason is chosen.
    val target = remember { mutableStateOf<Any?>(null) }
    // Whether the reasons dialog shows, also compared with true; closing that dialog sets null.
    val reason = remember { mutableStateOf<Any?>(null) }
    val chosen = kinds.value
    // With chosen holding only KIND_PROGRAMS, programs and myPrograms stay, while workouts,
    // routines and myWorkouts become empty.
    val data = if (chosen == null) state.data else state.data.filteredTo(chosen)
    Column {
        // Each tab selects itself by index, and the row highlights the tab equal to tab.intValue.
        TabRow(tab.intValue) {
            Tab(tab.intValue == 0, { tab.intValue = 0 }, text = { Text(stringResource(R.string.self_assigned_tab_all)) })
            Tab(tab.intValue == 1, { tab.intValue = 1 }, text = { Text(stringResource(R.string.self_assigned_tab_mine)) })
        }
        // The current choice goes to the filter activity as an ArrayList extra so it can start
        // from it; with no filter, the extra is null.
        TextButton({ filter.launch(Intent(context, FilterByWorkoutsActivity::class.java).putStringArrayListExtra(FilterByWorkoutsActivity.KINDS, chosen?.let(::ArrayList))) }) {
            Text(stringResource(R.string.shop_filter))
        }
        // a workout opens its options, a program its own screen (ItemActionLambda 3)
        val select = { item: Any?, _: Int, _: Boolean ->
            ItemActionLambda(item, { _: Any?, _: Boolean -> host.showOptions(item as SelfAssignedListItem) }, { _: Any?, _: Boolean -> onOpen(item as SelfAssignedListItem) }, 3).invoke()
        }
        // Both item callbacks receive the same select. The fifth argument tells whether a filter
        // applies (chosen != null), and the colour goes as the primary colour's packed value.
        SelfAssignedListComposable(
            data, true, false, state.isLoading, chosen != null, "", onBack, onReload, tab.intValue,
            MaterialTheme.colorScheme.primary.value.toLong(), "", select, select, {}, {}, {}, {},
        )
    }
    // The options dialog follows the host. showOptions opens it, and each button here that calls
    // hideOptions closes it before acting.
    val options = hostState.options
    if (options != null) {
        // An item counts as the member's own when its id is in host.workouts, the ids from the
        // last successful load; this picks start-and-cancel over take.
        val mine = options.id in host.workouts
        AlertDialog(
            onDismissRequest = WorkoutActionRunner(host, 1),
            title = { Text(options.name) },
            text = {
                Column {
                    // Hides the options before handing the item to onOpen, so the dialog is not
                    // left open.
                    TextButton({ host.hideOptions(); onOpen(options) }) { Text(stringResource(R.string.self_assigned_see_workout)) }
                    TextButton({
                        host.hideOptions()
                        // The exercises open in a separate activity, with the item's id as the
                        // workoutId extra.
                        context.startActivity(Intent(context, WorkoutDetailsInCalendarActivity::class.java).putExtra("workoutId", options.id))
                    }) { Text(stringResource(R.string.self_assigned_see_exercises)) }
                    if (mine) {
                        // Starting navigates to the planner route with the id in its path.
                        TextButton({ host.hideOptions(); navController.navigate("planner/${options.id}") }) { Text(stringResource(R.string.workout_start)) }
                        // Cancelling takes two steps: the target is stored and the confirmation
                        // raised here, and the reason comes later from the reasons dialog.
                        TextButton({ host.hideOptions(); target.value = CancellationTarget(options.id); confirm.value = true }) {
                            Text(stringResource(R.string.self_assigned_cancel_workout))
                        }
                    } else {
                        TextButton(WorkoutActionRunner(host, 4)) { Text(stringResource(R.string.self_assigned_take_workout)) }
                    }
                }
            },
            confirmButton = { TextButton(WorkoutActionRunner(host, 1)) { Text(stringResource(R.string.close)) } },
        )
    }
    // cancelling: the confirmation, then the reasons (CancellationActionLambda 0, then 1 to 3)
    if (confirm.value == true) {
        // Yes hands confirm, the host and reason to CancellationActionLambda. No and a dismiss
        // only clear confirm, so target keeps its last value.
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            title = { Text(stringResource(R.string.self_assigned_cancel_confirm)) },
            confirmButton = { TextButton({ CancellationActionLambda(confirm, host, reason, 0).invoke() }) { Text(stringResource(R.string.self_assigned_yes)) } },
            dismissButton = { TextButton({ confirm.value = false }) { Text(stringResource(R.string.self_assigned_no)) } },
        )
    }
    if (reason.value == true) {
        // Shown only while reason holds true; a dismiss sets it to null, which hides the dialog
        // until it is set again.
        AlertDialog(
            onDismissRequest = { reason.value = null },
            title = { Text(stringResource(R.string.self_assigned_cancel_reason)) },
            text = {
                Column {
                    // Each reason passes i + 1 (1 to 3, in this order) with target as the first
                    // argument, so reordering this list changes the number each button sends.
                    listOf(R.string.cancel_reason_material, R.string.cancel_reason_injured, R.string.cancel_reason_not_suitable).forEachIndexed { i, label ->
                        TextButton({ CancellationActionLambda(target, host, reason, i + 1).invoke() }) { Text(stringResource(label)) }
                    }
                }
            },
            confirmButton = {},
        )
    }
    // Follows the host's dialogVisible, which a failed load sets; the dismissal and Close use the
    // same runner.
    if (hostState.dialogVisible) {
        AlertDialog(
            onDismissRequest = WorkoutActionRunner(host, 3),
            title = { Text(stringResource(R.string.self_assigned_load_error)) },
            confirmButton = { TextButton(WorkoutActionRunner(host, 7)) { Text(stringResource(R.string.program_retry)) } },
            dismissButton = { TextButton(WorkoutActionRunner(host, 3)) { Text(stringResource(R.string.close)) } },
        )
    }
}

/** The lists with only the [kinds] chosen in the filter (FilterByWorkoutsActivity.KIND_*), the member's own too. */
private fun SelfAssignedListData.filteredTo(kinds: List<String>) = SelfAssignedListData(
    workouts.takeIf { FilterByWorkoutsActivity.KIND_WORKOUTS in kinds }.orEmpty(),
    programs.takeIf { FilterByWorkoutsActivity.KIND_PROGRAMS in kinds }.orEmpty(),
    routines.takeIf { FilterByWorkoutsActivity.KIND_ROUTINES in kinds }.orEmpty(),
    myWorkouts.takeIf { FilterByWorkoutsActivity.KIND_WORKOUTS in kinds }.orEmpty(),
    myPrograms.takeIf { FilterByWorkoutsActivity.KIND_PROGRAMS in kinds }.orEmpty(),
)
