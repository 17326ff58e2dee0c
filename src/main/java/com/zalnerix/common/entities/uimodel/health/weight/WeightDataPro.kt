package com.zalnerix.common.entities.uimodel.health.weight

import java.io.Serializable

/** A weighing from a body-composition scale, as the health screens are handed it. */
class WeightDataPro : Serializable
