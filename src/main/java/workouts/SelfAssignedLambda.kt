package workouts

import app.gym.ui.WorkoutActionRunner
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

/** An action of the self-assigned list: 0 goes back, 1 reloads the list. */
class SelfAssignedLambda(private val activity: SelfAssignedWorkoutListActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> WorkoutActionRunner(activity.list, 2).invoke()
        }
    }
}
