package selection

import com.zalnerix.workout.activities.ProgramsActivity

/** Picks a program in [activity] ([kind] 8), starting from [current]. */
class ProgramSelectionLambda(private val activity: ProgramsActivity, private val kind: Int, private val current: String) :
    (String) -> Unit {
    override fun invoke(idProgram: String) {
        if (kind == 8 && idProgram != current) activity.selectedProgramId.value = idProgram
    }
}
