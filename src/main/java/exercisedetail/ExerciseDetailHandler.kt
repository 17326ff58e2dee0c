package exercisedetail

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** What the exercise detail does when its exercise or one of its series is clicked. */
class ExerciseDetailHandler(private val onExercise: (WorkoutExerciseItem) -> Unit, private val onSeries: (WorkoutSeries) -> Unit) {
    fun onExerciseClick(exercise: WorkoutExerciseItem) = onExercise(exercise)

    fun onSeriesClick(series: WorkoutSeries) = onSeries(series)
}
