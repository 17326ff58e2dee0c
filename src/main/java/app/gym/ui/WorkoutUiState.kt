package app.gym.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/** The workout on screen: its [items], whether it is still empty ([isFirst]) and its rest time in seconds. */
data class WorkoutUiState(val items: List<WorkoutItem> = emptyList(), val isFirst: Boolean = true, val restTime: Int = 60)
