package programdetail

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** A program's details: which items the member added by hand, and what the member may edit. */
class ProgramViewModel(
    @JvmField val permissionSource: PermissionSource,
    private val manualItems: Set<WorkoutItemInProgram>,
) : ViewModel() {
    fun isCreatedManually(item: WorkoutItemInProgram): Boolean = item in manualItems

    /** The member's current permissions, null before they are known. */
    class PermissionSource(private var permissions: Permissions?) {
        fun current(): Permissions? = permissions
    }

    data class Permissions(val canEditAssignedTrainingPlan: Boolean)
}
