package com.zalnerix.common.entities.api.workout.selfassigned

/** What a self-assigned entry is. */
enum class SelfAssignedWorkoutType {
    WORKOUT,
    PROGRAM,
}
