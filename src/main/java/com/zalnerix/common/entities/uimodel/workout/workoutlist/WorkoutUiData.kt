package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** A workout as the list shows it: its items. */
data class WorkoutUiData(val items: List<WorkoutItem> = emptyList())
