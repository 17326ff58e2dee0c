package navigation

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import training.SessionState

/**
 * Hosts the navigation effects of the workout screens: the workout being done, started from a
 * booking or an assignment, its start dialog, details and options, and the exercises selected.
 */
class NavEffectHost : ViewModel() {
    data class State(
        val workout: WorkoutEditState = WorkoutEditState(),
        val session: SessionState? = null,
        val lastOrigin: WorkoutMobileOrigin? = null,
        val dialogVisible: Boolean = true,
        val detailsVisible: Boolean = false,
        val optionsVisible: Boolean = false,
        val destination: String? = null,
        val selected: Set<String> = emptySet(),
    )

    val state = MutableStateFlow(State())

    /** Starts the workout as a session from [origin], with the workout's exercises. */
    fun startWorkout(origin: WorkoutMobileOrigin) = state.update {
        it.copy(session = SessionState(origin, it.workout.exercises), lastOrigin = origin, dialogVisible = false)
    }

    /** Starts again from the origin of the last start, if there was one. */
    fun retry() {
        state.value.lastOrigin?.let { startWorkout(it) }
    }

    fun dismissDialog() = state.update { it.copy(dialogVisible = false) }

    fun showDialog() = state.update { it.copy(dialogVisible = true) }

    fun showDetails() = state.update { it.copy(detailsVisible = true) }

    fun showOptions() = state.update { it.copy(optionsVisible = true) }

    fun navigateTo(target: String) = state.update { it.copy(destination = target) }

    /** Selects exercise [current], or leaves it out when [selected] is false. */
    fun updateSelection(current: String?, selected: Boolean) = state.update {
        if (current == null) it else it.copy(selected = if (selected) it.selected + current else it.selected - current)
    }
}

/** Where the dialog of a workout's exercise points: the destination to open (the exercise's place) and the exercise in view. */
data class NavEffectState(val target: String? = null, val current: String? = null)

/** The workout as built, before it is started: its exercises. */
data class WorkoutEditState(val exercises: List<String> = emptyList())

/** Clears the effects of the start dialog before the workout starts: the dialog closes. */
class NavEffects(private val host: NavEffectHost, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.dismissDialog()
}
