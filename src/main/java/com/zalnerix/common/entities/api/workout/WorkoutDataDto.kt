package com.zalnerix.common.entities.api.workout

import java.io.Serializable

/** A workout's own data as its data screen returns it: its name and description. */
data class WorkoutDataDto(val name: String, val description: String?) : Serializable
