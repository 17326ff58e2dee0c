package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** Whether an exercise runs on an integrated machine platform or is done by hand. */
enum class WorkoutPlatformType {
    N0T_INTEGRATION,
    INTEGRATED,
}
