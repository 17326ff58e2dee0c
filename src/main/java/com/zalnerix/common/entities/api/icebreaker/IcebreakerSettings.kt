package com.zalnerix.common.entities.api.icebreaker

/** A member's icebreaker settings as the server keeps them: whether other members see the profile, and its text. */
data class IcebreakerSettings(val visible: Boolean = false, val description: String = "")
