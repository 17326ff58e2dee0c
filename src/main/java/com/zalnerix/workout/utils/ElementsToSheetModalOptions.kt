package com.zalnerix.workout.utils

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** What the workout's modal sheet shows. */
sealed class ElementsToSheetModalOptions {
    /** The menu of an exercise. */
    data class ExerciseOptionsMenu(val exercise: WorkoutExerciseItem) : ElementsToSheetModalOptions()
}
