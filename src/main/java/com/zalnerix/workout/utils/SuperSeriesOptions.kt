package com.zalnerix.workout.utils

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** The options sheet of a series of an exercise in a superseries. */
data class SuperSeriesOptions(val series: WorkoutSeries)
