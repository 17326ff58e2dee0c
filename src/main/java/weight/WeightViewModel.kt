package weight

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.healthtest.WeightUnitData

/** The weight units the member can pick from. */
class WeightViewModel(private val weightUnits: List<WeightUnitData>) : ViewModel() {
    fun findWeightUnit(id: String): WeightUnitData? = weightUnits.firstOrNull { it.id == id }
}
