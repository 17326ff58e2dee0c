package com.zalnerix.common.entities.api

/** One value sent to the server on its own, such as a consent switched on or off. */
data class BasicValue(val value: Boolean = false)
