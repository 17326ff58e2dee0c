package com.zalnerix.common.entities.api.training.sessions

import java.io.Serializable

/** A finished workout's summary: its name and its goal's pictures. */
data class MemberWorkoutResume(
    val nameWorkout: String? = null,
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null,
) : Serializable

/**
 * One session of the member's workout (its week and day in the plan): [sessionState] 0 is done, in
 * [totalTimeSessionMade]; any other is still planned, for [totalTimeSession]. Times are HH:mm:ss.
 */
data class MemberWorkoutSession(
    val numberSession: Int = 0,
    val sessionState: Int = 0,
    val totalTimeSession: String = "00:00:00",
    val totalTimeSessionMade: String = "00:00:00",
    val dateCompleted: String? = null,
    val numberSessionWeek: Int = 0,
    val numberSessionDay: Int = 0,
) : Serializable

/** A workout's summary: its resume, then its sessions in order. */
data class WorkoutSummary(val resume: MemberWorkoutResume = MemberWorkoutResume(), val sessions: List<MemberWorkoutSession> = emptyList())
