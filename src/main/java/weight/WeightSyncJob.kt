package weight

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.health.data.WeightEntry
import com.zalnerix.health.data.WeightRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** Sends a weighing ([data]) to the backend; [result] holds what it kept, or why it failed. */
class WeightSyncJob(private val data: WeightData, private val repository: WeightRepository) : ViewModel() {
    val result = MutableStateFlow<Result<WeightEntry>?>(null)

    /** Converts the weighing into the backend's record and registers it. */
    suspend fun covertBodyWeight() {
        result.value = runCatching { repository.register(WeightEntry(data.date, data.weight)) }
    }
}

/** The units heights show in; [centimetersText] is how centimetres are written in them. */
data class Units(val centimetersText: String)

/** The member's current units. */
fun interface UnitsProvider {
    fun current(): Units
}

/** A height field and its units (LazyValueSupplier 12 tells whether they are not centimetres). */
class HeightUnitsState(val unitsProvider: UnitsProvider)
