package planneractions

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import workoutplanner.NavEffectHost

/** Reads a tapped item out in the planner's banner. [kind] is the caller's variant. */
class PlannerActionLambda(val kind: Int, private val viewModel: NavEffectHost) : (Any?) -> Unit {
    override fun invoke(item: Any?) = viewModel.readItem(item as WorkoutItem)
}
