package assignment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The assignment dialogs of a workout: [assignedDialog] is (shown, id of the workout assigned). */
data class AssignmentFlags(
    val assignedDialog: Pair<Boolean, String?> = false to null,
    val showUnassignDialog: Boolean = false,
    val showAssignError: Boolean = false,
    val unassignedIds: Set<String> = emptySet(),
)

/** Which assignment dialog a workout's screen shows, and the workouts the member took out of the plan. */
class WorkoutAssignmentViewModel : ViewModel() {
    private val state = MutableStateFlow(AssignmentFlags())
    val flagState: StateFlow<AssignmentFlags> = state

    fun hideAssignedDialog() = state.update { it.copy(assignedDialog = false to null) }

    fun hideUnassignDialog() = state.update { it.copy(showUnassignDialog = false) }

    fun hideAssignError() = state.update { it.copy(showAssignError = false) }

    /** Takes workout [workoutId] out of the member's plan and closes the question. */
    fun unassignWorkout(workoutId: String) =
        state.update { it.copy(showUnassignDialog = false, unassignedIds = it.unassignedIds + workoutId) }
}
