package workout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.training.calendar.data.CalendarApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One exercise's sets in the series editor, and its [executions]: [serieData] holds the sets as the backend last answered;
 * a request that failed sets [failed] and leaves them as they were.
 */
class WorkoutDetailsViewModel(val api: CalendarApi) : ViewModel() {
    val serieData = MutableLiveData<EditSerieData>()
    val failed = MutableLiveData<Boolean>()

    /** The ways to perform the exercise, for the Executions menu; none until they are loaded. */
    var executions = emptyArray<Execution>()

    private var observationJob: Job? = null

    /** Runs [request] and shows its answer, or the failure. */
    suspend fun send(request: suspend () -> EditSerieData) {
        runCatching { request() }.onSuccess { serieData.value = it }.onFailure { failed.value = true }
    }

    fun load(idWorkoutHeader: Int, idDetail: Long) = viewModelScope.launch {
        executions = runCatching { api.getExecutions(idDetail) }.getOrDefault(emptyList()).toTypedArray()
        send { api.getSeries(idWorkoutHeader, idDetail) }
    }

    /** Stores the member's notes once they have stopped typing for a moment; a failure is shown like a set's. */
    fun saveObservation(idWorkoutHeader: Int, idDetail: Long, text: String) {
        observationJob?.cancel()
        observationJob = viewModelScope.launch {
            delay(800)
            if (runCatching { api.saveObservation(idWorkoutHeader, idDetail, text) }.getOrNull()?.isSuccessful != true && isActive) failed.value = true
        }
    }

    fun deleteSerie(idWorkoutHeader: Int, idDetail: Long, serie: EditSerie) =
        viewModelScope.launch { send { api.deleteSerie(idWorkoutHeader, idDetail, serie.numberSerie) } }
}

/** Adds [serie] to the sets of exercise [idDetail] in workout [idWorkoutHeader]. [completion] is the decompiled form's continuation, always null. */
class AddSerieTask(
    private val idWorkoutHeader: Int,
    private val idDetail: Long,
    private val serie: EditSerie,
    private val viewModel: WorkoutDetailsViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.send { viewModel.api.addSerie(idWorkoutHeader, idDetail, serie) }
}
