package home

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The home's exercise sheet: shown or not, the exercise it shows and whether it is highlighted. */
data class ExerciseSheetState(
    val visible: Boolean = false,
    val exercise: WorkoutExerciseItem? = null,
    val highlighted: Boolean = false,
)
