package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** An exercise of a workout list. */
data class WorkoutExerciseItem(val id: String, val name: String, val type: WorkoutItemType) : WorkoutItem
