package com.zalnerix.common.entities.api.workout.tags

/** The tags that the gym's workouts carry, to filter them by. */
data class TagList(val tags: List<String> = emptyList())
