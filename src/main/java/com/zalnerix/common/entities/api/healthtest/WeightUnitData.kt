package com.zalnerix.common.entities.api.healthtest

/** A unit of weight the member can pick. */
data class WeightUnitData(val id: String, val name: String)
