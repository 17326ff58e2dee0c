/*
 * Opens a self-assigned item from an activity. Kind 3 starts ProgramsActivity for a program, or
 * SeeWorkoutActivity for any other item, each with the item's id; every other kind does nothing.
 */
package workouts

import android.app.Activity
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity

/** A workout menu's action on an item; 3 opens it from [target]: a program in ProgramsActivity, else SeeWorkoutActivity. */
class WorkoutMenuLambda(private val kind: Int, private val target: Activity) : (SelfAssignedListItem) -> Unit {
    override fun invoke(item: SelfAssignedListItem) {
        if (kind != 3) return
        // A program gets only programId. Any other item gets workoutId plus the id of the
        // WORKOUT_ASSIGNED destination.
        target.startActivity(
            if (item is com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram)
                android.content.Intent(target, ProgramsActivity::class.java).putExtra("programId", item.id)
            else android.content.Intent(target, SeeWorkoutActivity::class.java).putExtra("workoutId", item.id)
                .putExtra("destination", com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination.WORKOUT_ASSIGNED.id)
        )
    }
}
