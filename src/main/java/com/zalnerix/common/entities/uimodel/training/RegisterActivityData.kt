package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import java.io.Serializable

/** What the registration screen registers: a sport when [subFilterId] is 13, else an activity; [isEdition] when it edits one. */
data class RegisterActivityData(
    val isEdition: Boolean = false,
    val subFilterId: Int = 0,
    val sport: Sport? = null,
    val activity: Activity? = null,
) : Serializable
