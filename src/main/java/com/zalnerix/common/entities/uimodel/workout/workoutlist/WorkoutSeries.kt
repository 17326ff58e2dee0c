package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** A serie of a workout's exercise. */
class WorkoutSeries
