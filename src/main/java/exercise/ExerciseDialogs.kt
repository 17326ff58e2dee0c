package exercise

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import com.zalnerix.training.calendar.data.CalendarApi
import kotlinx.coroutines.flow.MutableStateFlow

/** An exercise's dialog while it is shown. */
class ExerciseDialogState {
    var isVisible by mutableStateOf(true)
        private set

    fun dismiss() {
        isVisible = false
    }
}

/** The exercise list's filter, with the filter chosen (none at first). */
class ExerciseFilterViewModel : ViewModel() {
    val filterState = ExerciseFilterState()
}

class ExerciseFilterState {
    var filterSelected by mutableStateOf<FilterExerciseControl?>(null)
}

/** The history of the exercise [idDetail]: the member's completed sessions of it, a month an item. */
class ExerciseHistoryViewModel(private val api: CalendarApi, private val idDetail: Long) : ViewModel() {
    val history = MutableStateFlow<List<HistoricalSessionsListItem>>(emptyList())

    suspend fun getExerciseHistory() {
        history.value = api.getHistory(idDetail)
    }
}

/** The exercise that a swap replaces. */
class InfoToBuildUiSwap(val exercise: SwapExercise)

data class SwapExercise(val idExercise: Long, val title: String?)
