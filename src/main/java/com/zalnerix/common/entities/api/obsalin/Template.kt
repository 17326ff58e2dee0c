package com.zalnerix.common.entities.api.obsalin

/** One routine template of an objective. */
data class Template(val description: String? = null)
