package workoutlist

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** An exercise and the super-serie it is in. */
data class WorkoutItemPair(val exercise: WorkoutExerciseItem, val superSerie: WorkoutSuperSerieItem)
