package com.zalnerix.common.entities.api.workout.tags

/** A tag that workouts carry, by its id; the id "-1" stands for all tags. */
data class TagItem(val id: String)
