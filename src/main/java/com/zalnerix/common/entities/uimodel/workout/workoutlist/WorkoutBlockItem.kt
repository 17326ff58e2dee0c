package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** A named part of a workout (warm-up, strength, ...) at its place [order]. */
data class WorkoutBlockItem(override val order: Int, val name: String) : WorkoutItem {
    override val type get() = WorkoutItemType.BLOCK
}
