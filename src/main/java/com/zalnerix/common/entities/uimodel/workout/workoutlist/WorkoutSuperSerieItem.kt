package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** Exercises done one after another as a super-serie, in their order. */
data class WorkoutSuperSerieItem(val id: String, val exercises: List<WorkoutExerciseItem>) : WorkoutItem
