/*
 * Handles a choice from an exercise options sheet and builds the workout navigation graph.
 * WorkoutExerciseActionHandler reads the exercise from optionsState, then maps each action to a
 * view-model call, a scroll target or a callback. WorkoutNavHostBuilder registers one destination,
 * which renders WorkoutDetailRoute with the view model and callbacks it holds.
 */
package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WorkoutExerciseActionHandler(
    val scope: CoroutineScope,
    val onNavigate: (WorkoutExerciseItem, Int?, Int) -> Unit,
    val viewModel: FragmentViewModels,
    val onExerciseSelected: (WorkoutExerciseItem) -> Unit,
    val sheetState: ModalBottomSheetState,
    val optionsState: MutableState<ElementsToSheetModalOptions?>,
    val exerciseState: State<WorkoutUiState>,
    val stateHolder: MutableState<ScrollToExercise?>,
    val onAction: (WorkoutExerciseItem, Int) -> Unit
) : (WorkoutExerciseAction) -> Unit {
    /**
     * Launches sheetState.hide() (ActionSuspendC) without waiting for it. The action below runs straight away, in this
     * same call.
     */
    override fun invoke(exerciseAction: WorkoutExerciseAction) {
        scope.launch(block = ActionSuspendC(sheetState))

        // optionsState must hold an ExerciseOptionsMenu when invoke runs. A null or any other
        // value makes this cast throw, after the hide has already been launched.
        val item = (optionsState.value as ElementsToSheetModalOptions.ExerciseOptionsMenu).exercise
        when (exerciseAction) {
            WorkoutExerciseAction.ACTION_COMPLETED -> {
                viewModel.changeExerciseState(item.order, StateExercise.COMPLETED)
            }

            WorkoutExerciseAction.ACTION_PENDING -> {
                // Pending sets the exercise back to pending and records a scroll target for its order.
                viewModel.changeExerciseState(item.order, StateExercise.PENDING)
                stateHolder.value = ScrollToExercise(item.order)
            }

            WorkoutExerciseAction.ACTION_TRANSFER -> {
                // An exercise with no platform integration is moved by its order alone. An
                // integrated one passes the whole item, with null as the second argument.
                if (item.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                    viewModel.transferExercise(item.order)
                } else {
                    viewModel.transferIntegratedExercise(item, null)
                }
            }

            WorkoutExerciseAction.ACTION_SET_DIFFERENT_EXERCISE -> {
                // The view model reports the replacement exercise and its position through this
                // lambda, which forwards both to onAction.
                viewModel.setDifferentExercise(item) { exercise, position ->
                    onAction(exercise, position)
                }
            }

            WorkoutExerciseAction.ACTION_GO_TO_REST -> {
                // The Int? argument is null here, and restTime is read from exerciseState at the
                // moment of the call.
                onNavigate(item, null, exerciseState.value.restTime)
            }

            // Actions not listed here still trigger sheetState.hide() above, and then do nothing
            // else.
            WorkoutExerciseAction.LOAD_DATA -> onExerciseSelected(item)

            else -> {}
        }
    }
}

/**
 * Holds the detail screen's callbacks until the graph is built. invoke adds only the
 * WorkoutDetailRoute destination.
 */
class WorkoutNavHostBuilder(
    val viewModel: FragmentViewModels,
    val onBack: () -> Unit,
    val onExerciseSelected: (WorkoutExerciseItem) -> Unit,
    val onAction: (WorkoutExerciseItem, Int) -> Unit,
    val onNavigate: (WorkoutExerciseItem, Int?, Int) -> Unit,
    val onSeriesClick: (WorkoutExerciseItem) -> Unit,
    val onExerciseInfoClick: (WorkoutExerciseItem) -> Unit,
    val onReplaceExercise: (WorkoutExerciseItem, Int) -> Unit,
    val onFinish: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.workoutDestination(WorkoutDestinations.detail) {
            WorkoutDetailRoute(
                viewModel,
                onBack,
                onExerciseSelected,
                onAction,
                onNavigate,
                onSeriesClick,
                onExerciseInfoClick,
                onReplaceExercise,
                onFinish
            )
        }
    }
}
