package workoutlist

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import options.CancellationTarget
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.ProgramSource
import workout.SelfAssignedListState

/**
 * The member's workout list (the self-assigned lists, from the gym's server): the ids of the member's workouts
 * ([workouts]), those cancelled with their reason, the workout whose options show and the load error's dialog.
 */
class NavEffectHost : ViewModel(), KoinComponent {
    private val source: ProgramSource by inject()

    /** The workout whose options show (optionsVisible), and whether the dialog of a failed load shows. */
    data class State(val options: SelfAssignedListItem? = null, val dialogVisible: Boolean = false) {
        val optionsVisible get() = options != null
    }

    val state = MutableStateFlow(State())

    /** The lists as the screen shows them: a SelfAssignedListState. */
    val listState = mutableStateOf<Any>(SelfAssignedListState(isLoading = true))
    private val lists get() = (listState.value as SelfAssignedListState).data

    var workouts: List<String> = emptyList()
    val cancelled = LinkedHashMap<String, CancellationReasonWorkout>()

    /** Shows the lists that [call] answers; a failed call keeps those shown and opens the error's dialog. */
    private fun show(call: suspend () -> SelfAssignedListData) {
        listState.value = SelfAssignedListState(lists, isLoading = true)
        viewModelScope.launch {
            runCatching { call() }.onSuccess {
                workouts = it.myWorkouts.map { workout -> workout.id }
                listState.value = SelfAssignedListState(it)
            }.onFailure {
                listState.value = SelfAssignedListState(lists)
                state.update { s -> s.copy(dialogVisible = true) }
            }
        }
    }

    fun clearWorkouts() {
        listState.value = SelfAssignedListState()
    }

    fun loadWorkouts() = show { source.getSelfAssignedLists() }

    fun refreshWorkouts() = loadWorkouts()

    fun retryLoading() {
        dismissDialog()
        loadWorkouts()
    }

    fun showOptions(item: SelfAssignedListItem) = state.update { it.copy(options = item) }

    fun hideOptions() = state.update { it.copy(options = null) }

    fun dismissDialog() = state.update { it.copy(dialogVisible = false) }

    /** Takes the workout whose options show as the member's own ([origin] CREATED: the member's choice). */
    fun createWorkout(origin: WorkoutMobileOrigin) {
        val workout = state.value.options ?: return
        hideOptions()
        show { source.takeSelfAssigned(workout.id) }
    }

    /** Forgets the list's state and lists. */
    fun resetWorkouts() {
        state.value = State()
        clearWorkouts()
    }

    /** Cancels the target workout for [reason]: it leaves the list, and the server's. */
    fun cancel(target: CancellationTarget, reason: CancellationReasonWorkout) {
        cancelled[target.workoutId] = reason
        workouts = workouts - target.workoutId
        show { source.cancelSelfAssigned(target.workoutId, reason) }
    }

    /** Runs a step of the screen's flow. */
    fun runAction(action: () -> Unit) = action()

    /** The items of the workout being done. */
    var items: List<WorkoutItem> = emptyList()

    /** The exercise to open next, and whether it runs on an integrated machine. */
    var openedExercise: Pair<WorkoutExerciseItem, Boolean>? = null

    /** Gives [exercise] of [superSerie] the state [state]. */
    fun updateState(superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem, state: StateExercise, completion: Any?) {
        val updated = superSerie.copy(exercises = superSerie.exercises.map { if (it == exercise) it.copy(state = state) else it })
        items = items.map { if (it == superSerie) updated else it }
    }

    fun openExercise(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem) {
        openedExercise = exercise to false
    }

    fun openIntegratedExercise(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem) {
        openedExercise = exercise to true
    }

    /** Hands [onShared] the text that shares [exercise]: its name and its super-serie's exercises. */
    fun shareExercise(exercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem, onShared: (String) -> Unit) =
        onShared("${exercise.name} (${superSerie.exercises.joinToString { it.name }})")
}
