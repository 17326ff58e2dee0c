package weighinghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ErrorLogEntry
import chart.ChartLineData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.health.data.WeightEntry
import com.zalnerix.health.data.WeightRepository
import customapp.CustomAppRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The member's weighings, newest first, in [weightList]. [history] gives the measure and its chart's
 * line (null while there are none); a history that can't be loaded sets [closed]; a removal's
 * outcome comes in [removed].
 */
class WeighingHistoryViewModel(private val repository: WeightRepository, @JvmField val customAppRepository: CustomAppRepository) : ViewModel() {
    @JvmField val weightList = ArrayList<WeightEntry>()
    val history = MutableLiveData<ErrorLogEntry<WeightDataDetailsType, ChartLineData>?>()
    val closed = MutableLiveData<Boolean>()
    val removed = MutableLiveData<Boolean>()

    fun load() = viewModelScope.launch {
        runCatching { repository.history() }
            .onSuccess { entries ->
                weightList.clear()
                weightList += entries
                history.value = if (entries.isEmpty()) null else ErrorLogEntry(WeightDataDetailsType.WEIGHT, ChartLineData(entries.reversed().map { it.weight }))
            }
            .onFailure { closed.value = true }
    }

    suspend fun remove(date: String) {
        removed.value = runCatching { repository.remove(date) }.getOrDefault(false)
    }
}

/** Removes the weighing [id] (its day). [completion] is the decompiled form's continuation, always null. */
class RemoveRegistryLambda(private val viewModel: WeighingHistoryViewModel, private val id: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.remove(id)
}
