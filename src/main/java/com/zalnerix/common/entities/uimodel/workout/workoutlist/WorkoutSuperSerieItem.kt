package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** Exercises done one after the other without rest, at one place of the workout. */
data class WorkoutSuperSerieItem(override val order: Int, val exercises: List<WorkoutExerciseItem>) : WorkoutItem {
    override val type get() = WorkoutItemType.SUPERSERIES
}
