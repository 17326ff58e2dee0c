package com.zalnerix.workout.utils

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** What the workout's modal sheet shows. */
sealed class ElementsToSheetModalOptions {
    /** The menu of an exercise. */
    data class ExerciseOptionsMenu(val exercise: WorkoutExerciseItem) : ElementsToSheetModalOptions()

    /** The menu of an exercise inside a super-serie. */
    data class ExerciseInSuperSerieOptionMenu(val exercise: WorkoutExerciseItem, val superSerie: WorkoutSuperSerieItem) :
        ElementsToSheetModalOptions()

    /** The menu of a block. */
    data class BlockOptionsMenu(val block: WorkoutBlockItem) : ElementsToSheetModalOptions()

    /** The workout's super-series menu: create them, select all, delete. */
    object SuperSeriesMenu : ElementsToSheetModalOptions()

    /** The workout's own menu: add a block, move, delete the session. */
    object WorkoutMenu : ElementsToSheetModalOptions()

    /** The menu of the exercise being edited: edit it, clone a serie. */
    object EditorContent : ElementsToSheetModalOptions()

    /** The menu of the exercise in progress: history, timer, cancel. */
    object ListContent : ElementsToSheetModalOptions()

    /** The menu of the exercise's serie at [index]: edit, clone, delete. */
    data class SerieContent(val index: Int) : ElementsToSheetModalOptions()

    /** The exercise's other options: add a serie, history, timer, cancel. */
    object OtherInfoMenuContent : ElementsToSheetModalOptions()
}
