package com.zalnerix.common.entities.uimodel.workout.workoutlist

import java.io.Serializable

/** An entry of a workout: an exercise, a super-serie or a block, at its place [order]. */
interface WorkoutItem : Serializable {
    val type: WorkoutItemType
    val order: Int
}
