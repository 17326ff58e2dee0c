package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/** A row of the self-assigned lists: a workout, a program or a routine, by name, maybe a favourite. */
sealed class SelfAssignedListItem(val type: SelfAssignedWorkoutType? = null) {
    abstract val id: String
    abstract val name: String
    abstract val isFavorite: Boolean
}

data class SelfAssignedWorkout(override val id: String, override val name: String = "", override val isFavorite: Boolean = false) :
    SelfAssignedListItem(SelfAssignedWorkoutType.WORKOUT)

data class SelfAssignedProgram(override val id: String, override val name: String = "", override val isFavorite: Boolean = false) :
    SelfAssignedListItem(SelfAssignedWorkoutType.PROGRAM)

data class SelfAssignedRoutine(override val id: String, override val name: String, override val isFavorite: Boolean = false) : SelfAssignedListItem()

/**
 * The self-assigned lists: every workout, program and routine (by group) the member may take,
 * and those the member took.
 */
data class SelfAssignedListData(
    val workouts: List<SelfAssignedWorkout> = emptyList(),
    val programs: List<SelfAssignedProgram> = emptyList(),
    val routines: Map<String, List<SelfAssignedRoutine>> = emptyMap(),
    val myWorkouts: List<SelfAssignedWorkout> = emptyList(),
    val myPrograms: List<SelfAssignedProgram> = emptyList(),
) {
    val isEmpty: Boolean
        get() = workouts.isEmpty() && programs.isEmpty() && routines.isEmpty() && myWorkouts.isEmpty() && myPrograms.isEmpty()
}
