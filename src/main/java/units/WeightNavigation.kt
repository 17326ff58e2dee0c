package units

import com.zalnerix.common.entities.api.healthtest.WeightUnitData

/** Goes on with a picked weight unit: reports it, then opens the next step with its id and name. */
object WeightNavigation {
    @JvmStatic
    fun open(unit: WeightUnitData?, onUnitSelected: (Any?) -> Any?, navigate: (Any?, Any?) -> Any?) {
        if (unit == null) return
        onUnitSelected(unit)
        navigate(unit.id, unit.name)
    }
}
