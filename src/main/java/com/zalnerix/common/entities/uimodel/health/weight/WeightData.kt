package com.zalnerix.common.entities.uimodel.health.weight

/** A weighing to register: its day (yyyy-MM-dd) and the weight in kilograms. */
data class WeightData(val date: String, val weight: Double)

/** A weighing as the health tabs show it, in kilograms. */
data class WeightDataPro(val weight: Double)
