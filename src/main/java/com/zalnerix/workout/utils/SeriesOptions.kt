package com.zalnerix.workout.utils

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** The options sheet of a series. */
data class SeriesOptions(val series: WorkoutSeries)
