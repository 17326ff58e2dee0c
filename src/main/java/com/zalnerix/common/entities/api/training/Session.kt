package com.zalnerix.common.entities.api.training

import java.io.Serializable

/** One session of a training plan: its number overall, and its week and day in the plan. */
data class Session(
    val numberSession: Int = 0,
    val numberSessionWeek: Int = 0,
    val numberSessionDay: Int = 0,
) : Serializable
