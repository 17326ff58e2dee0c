package exerciseform

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** Where the exercise form opens for an exercise. */
object ExerciseFormDestinations {
    /** The edit form's route with the exercise's id. */
    @JvmStatic
    fun forExercise(exercise: WorkoutExerciseItem): String = "${ExerciseFormRoutes.edit.name}?idExercise=${exercise.id}"
}
