package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** Why the member cancels a workout. */
enum class CancellationReasonWorkout { LACK_OF_MATERIAL_OR_SPACE, BE_INJURED, NOT_SUITABLE_FOR_ME }
