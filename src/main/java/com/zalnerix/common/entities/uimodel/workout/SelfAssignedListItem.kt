package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType

/** An entry of the member's self-assigned list: a workout or a program, maybe a favourite. */
sealed class SelfAssignedListItem(val type: SelfAssignedWorkoutType) {
    abstract val isFavorite: Boolean
}

data class SelfAssignedWorkout(val id: String, override val isFavorite: Boolean) : SelfAssignedListItem(SelfAssignedWorkoutType.WORKOUT)

data class SelfAssignedProgram(val id: String, override val isFavorite: Boolean) : SelfAssignedListItem(SelfAssignedWorkoutType.PROGRAM)
