package com.zalnerix.common.entities.uimodel.workout.workoutlist

import java.io.Serializable

/** A row of a workout list: a block, an exercise or a super-serie. */
interface WorkoutItem : Serializable
