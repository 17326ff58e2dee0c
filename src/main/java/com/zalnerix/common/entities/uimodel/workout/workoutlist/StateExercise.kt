package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** How far the member got with an exercise. */
enum class StateExercise {
    PENDING,
    COMPLETED,
}
