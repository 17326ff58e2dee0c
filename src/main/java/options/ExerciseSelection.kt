package options

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** An exercise of a super-serie picked to be replaced. */
data class ExerciseSelection(val exercise: WorkoutExerciseItem, val superSerie: WorkoutSuperSerieItem)
