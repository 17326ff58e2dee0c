package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** An exercise of a workout list: its place ([order]), its platform and how far the member got. */
data class WorkoutExerciseItem(
    val id: String,
    val name: String,
    override val type: WorkoutItemType,
    override val order: Int = 0,
    val idWorkoutPlatform: WorkoutPlatformType = WorkoutPlatformType.N0T_INTEGRATION,
    val state: StateExercise = StateExercise.PENDING,
    val imageThumbnail: String? = null,
    val series: List<WorkoutSeries> = emptyList(),
) : WorkoutItem {
    /** The name, as the exercise cards read it. */
    val title: String? get() = name
}
