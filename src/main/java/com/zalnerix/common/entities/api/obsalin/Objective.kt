package com.zalnerix.common.entities.api.obsalin

/** A training objective of a routine, with its picture. */
data class Objective(val pictureUrl: String? = null)
