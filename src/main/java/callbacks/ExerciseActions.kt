package callbacks

import com.zalnerix.common.entities.api.training.Exercise

/** The screen that shows a workout's exercise list: told what the member tapped. */
interface ExerciseActions {
    fun onExerciseClick(exercise: Exercise)

    /** The "add" button under the list. */
    fun onAddExercise()

    /** The action card of an exercise that can be edited. */
    fun onEditExercises()

    /** The action card of a read-only exercise: its options, among [exerciseCount] exercises. */
    fun onExerciseOptions(exercise: Exercise, exerciseCount: Int, readOnly: Boolean)
}
