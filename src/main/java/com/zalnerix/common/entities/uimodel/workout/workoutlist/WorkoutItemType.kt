package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** What an item of a workout list is. */
enum class WorkoutItemType {
    EXERCISE,
    EXERCISE_IN_SUPERSERIE,
    SUPERSERIES,
    BLOCK,
}
