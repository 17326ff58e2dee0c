package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.Session

/** A routine of an objective: its sessions and the objective's description and goal images. */
data class RoutineSession(
    val sessions: List<Session> = emptyList(),
    val objetiveDescription: String? = null,
    val imageGoalBackground: String? = null,
    val urlImageGoalBackground: String? = null,
) : java.io.Serializable
