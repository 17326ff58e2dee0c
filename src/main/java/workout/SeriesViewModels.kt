package workout

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import series.UpdateSerieRequest

/** The serie being edited. */
class SeriesViewModel : ViewModel() {
    var serie: WorkoutSeries? = null
}

/** Saves [series] as the edited serie. [completion] is the decompiled form's continuation, always null. */
class SaveSeriesTask(private val viewModel: SeriesViewModel, private val series: WorkoutSeries, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.serie = series
    }
}

/** The series of a workout, updated one at a time. */
class HydrationRecord : ViewModel() {
    val series = MutableStateFlow<List<WorkoutSeries>>(emptyList())
}

/** Puts the request's serie in the list. [completion] is the decompiled form's continuation, always null. */
class UpdateSerieUseCase(private val viewModel: HydrationRecord, private val request: UpdateSerieRequest, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.series.value = viewModel.series.value + request.serie
    }
}

/** Searches the series by text. */
class SeriesSearchViewModel : ViewModel() {
    val query = MutableStateFlow("")

    fun search(text: String) {
        query.value = text
    }
}

/** A chat session: prepared before a message is sent, refreshed when there is none. */
class ChatSessionController : ViewModel() {
    val prepared = MutableStateFlow(false)
    val refreshes = MutableStateFlow(0)

    fun prepare() {
        prepared.value = true
    }
}

/** Reloads the chat. [completion] is the decompiled form's continuation, always null. */
class RefreshChatUseCase(private val controller: ChatSessionController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.refreshes.value += 1
    }
}
