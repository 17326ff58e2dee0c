package com.zalnerix.common.entities.api.training.workout

import java.io.Serializable

/** One way to perform an exercise, offered in the series editor's Executions menu: its name and how it is done. */
data class Execution(val name: String? = null, val description: String? = null) : Serializable
