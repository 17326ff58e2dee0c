package com.zalnerix.common.entities.uimodel.workout.workoutlist

import java.io.Serializable

/** A serie of a workout's exercise: repetitions at a weight. */
data class WorkoutSeries(val repetitions: Int, val weight: Float) : Serializable
