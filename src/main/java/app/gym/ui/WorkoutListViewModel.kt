package app.gym.ui

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The member's list of workouts: loaded from those the member has, with its options and dialog. */
class WorkoutListViewModel : ViewModel() {
    data class Workout(val id: Int, val origin: WorkoutMobileOrigin)

    data class State(
        val workouts: List<Workout> = emptyList(),
        val optionsVisible: Boolean = false,
        val dialogVisible: Boolean = false,
    )

    val state = MutableStateFlow(State())
    private val owned = mutableListOf<Workout>()

    fun clearWorkouts() = state.update { it.copy(workouts = emptyList()) }

    /** Adds the member's workouts to the list as it stands. */
    fun loadWorkouts() = state.update { it.copy(workouts = it.workouts + owned) }

    /** Shows the member's workouts in place of the list. */
    fun refreshWorkouts() = state.update { it.copy(workouts = owned.toList()) }

    fun retryLoading() = refreshWorkouts()

    fun hideOptions() = state.update { it.copy(optionsVisible = false) }

    fun dismissDialog() = state.update { it.copy(dialogVisible = false) }

    /** Creates a workout with [origin] and lists it. */
    fun createWorkout(origin: WorkoutMobileOrigin) {
        val workout = Workout((owned.maxOfOrNull { it.id } ?: 0) + 1, origin)
        owned += workout
        state.update { it.copy(workouts = it.workouts + workout) }
    }

    /** Forgets the member's workouts and the list's state. */
    fun resetWorkouts() {
        owned.clear()
        state.value = State()
    }
}
