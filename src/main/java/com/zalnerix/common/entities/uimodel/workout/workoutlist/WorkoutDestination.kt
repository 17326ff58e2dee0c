package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** Where a workout screen is opened from, by the id it is sent under. */
enum class WorkoutDestination(val id: Int) {
    WORKOUT_ASSIGNED(0),
}
