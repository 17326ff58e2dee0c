package today

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The today screen's state: the exercise in progress. */
data class TodayUiState(val workoutItem: WorkoutExerciseItem)
