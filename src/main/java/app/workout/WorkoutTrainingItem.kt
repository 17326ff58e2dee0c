package app.workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/** An entry of a workout on the workout screens: the workout list's item. */
typealias WorkoutTrainingItem = WorkoutItem
