package com.zalnerix.common.entities.uimodel.health.weight

/** Which measure a weighing history shows. */
enum class WeightDataDetailsType {
    WEIGHT,
}
