package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** A block of a workout list, titled by its name. */
data class WorkoutBlockItem(val id: String, val name: String) : WorkoutItem
