package bodydata

import androidx.annotation.StringRes

/** A body measurement's three base values, shown as text, and its optional extra measure with its unit. */
data class BodyMeasures(
    val firstMeasure: String,
    val secondMeasure: String,
    val thirdMeasure: String,
    val hasExtraMeasure: Boolean = false,
    val extraMeasure: Double = 0.0,
    val extraAmount: Double? = null,
    val extraUnit: MeasureUnit = MeasureUnit.KG,
)

/** A measure's unit, with its abbreviation's string. */
enum class MeasureUnit(@StringRes private val abbreviation: Int) {
    KG(com.zalnerix.R.string.measure_unit_kg);

    fun getAbbreviation(): Int = abbreviation
}
