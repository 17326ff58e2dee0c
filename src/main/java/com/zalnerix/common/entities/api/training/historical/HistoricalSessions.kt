package com.zalnerix.common.entities.api.training.historical

import java.io.Serializable

/** One completed session of an exercise: its detail (the exercise in a workout), its workout and when it was completed. */
data class HistoricalSession(val idDetail: Long = 0, val dateCompleted: String? = null, val idWorkoutHeader: Int = 0) : Serializable

/** A month's sessions of the exercise history; [month] runs from 1 to 12. */
data class HistoricalSessionsListItem(val month: Int = 1, val sessions: List<HistoricalSession> = emptyList()) : Serializable

/** The exercise history, one item per month. */
class HistoricalSessionsList : ArrayList<HistoricalSessionsListItem>()
