package com.zalnerix.common.entities.api.training

import java.io.Serializable

/** An activity the member booked in the calendar ([date] yyyy-MM-dd'T'HH:mm:ss), handed to its details screen. */
data class BookedActivity(val name: String? = null, val date: String? = null) : Serializable

/** An entry of a calendar day: a [session] to do, the member's workout [idWorkout], a [bookedActivity] or a [routine] followed. */
data class CalendarLog(
    val title: String = "",
    val session: Session? = null,
    val idWorkout: Int = 0,
    val bookedActivity: BookedActivity? = null,
    val routine: com.zalnerix.common.entities.api.training.workout.RoutineSession? = null,
)
