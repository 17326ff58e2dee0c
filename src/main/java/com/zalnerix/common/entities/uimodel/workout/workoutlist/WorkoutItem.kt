package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** An entry of a workout: an exercise, a super-serie or a block, at its place [order]. */
interface WorkoutItem {
    val type: WorkoutItemType
    val order: Int
}
