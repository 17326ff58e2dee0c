package workoutlist

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import options.CancellationTarget

/** The member's workout list: the workouts still planned, and those cancelled with their reason. */
class NavEffectHost : ViewModel() {
    var workouts: List<String> = emptyList()
    val cancelled = LinkedHashMap<String, CancellationReasonWorkout>()

    /** Cancels the target workout for [reason]: it leaves the list. */
    fun cancel(target: CancellationTarget, reason: CancellationReasonWorkout) {
        cancelled[target.workoutId] = reason
        workouts = workouts - target.workoutId
    }

    /** Runs a step of the screen's flow. */
    fun runAction(action: () -> Unit) = action()
}
