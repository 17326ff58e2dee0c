package com.zalnerix.common.entities.uimodel.workout

/** The workout filter as the member sets it: the tags chosen. */
data class FilterConfigData(val tags: Set<String> = emptySet())
