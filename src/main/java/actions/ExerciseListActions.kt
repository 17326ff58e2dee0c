package actions

import com.zalnerix.common.entities.api.training.Exercise

/** The routine's exercise list screen: told what the member tapped. */
interface ExerciseListActions {
    fun onExerciseSelected(exercise: Exercise)

    fun onBack()

    /** The "add" button under the list. */
    fun onAddExercise()

    /** An exercise's action card. */
    fun onExerciseOptions()
}
