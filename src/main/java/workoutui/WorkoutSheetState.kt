package workoutui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** What the workout's bottom sheet shows: the options of [exercise] at its place [index] (in [superSerie] when it
 * stands in one), or the workout's own options when none is chosen. */
data class WorkoutSheetState(val exercise: WorkoutExerciseItem? = null, val index: Int = -1, val superSerie: WorkoutSuperSerieItem? = null)

/** The exercise the member chose to remove, at its place [index] in the workout. */
data class SelectedWorkoutItem(val exercise: WorkoutExerciseItem, val index: Int)
