package workouts

import com.zalnerix.workout.activities.ProgramsActivity

/** An action of the programs selection: 1 closes it, 2 clears the selection (which closes it too). */
class ProgramsLambda(private val activity: ProgramsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.finish()
            2 -> activity.selectedProgramId.value = null
        }
    }
}
