package com.zalnerix.workout.utils

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** What the exercise form opens with when it comes from a program. */
data class ExerciseFormRequest(
    val idWorkoutItem: String,
    val canEditAssignedTrainingPlan: Boolean,
    val selectedExerciseInPlanOrigin: WorkoutItemInProgram,
    val isCreatedManually: Boolean,
)
