package com.zalnerix.workout.utils

/** An entry of an exercise's menu. */
enum class ExerciseMenuAction {
    EDIT,
    DELETE,
}
