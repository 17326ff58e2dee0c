package dataforms

import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

/** A form's distance field: the text typed, its value, its unit and whether it is wrong. */
data class DataItemForm(
    val distanceText: String = "",
    val distance: Double? = null,
    val sportDistanceType: SportDistanceType = SportDistanceType.METERS,
    val hasError: Boolean = false,
)
