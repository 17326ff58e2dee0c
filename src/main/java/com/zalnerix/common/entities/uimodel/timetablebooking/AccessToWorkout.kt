package com.zalnerix.common.entities.uimodel.timetablebooking

import java.io.Serializable

/** What a booking opens: the workout of the booked class, by its id. */
data class AccessToWorkout(val workoutId: String) : Serializable
