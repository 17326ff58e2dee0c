package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.sessions.WorkoutSummary
import com.zalnerix.training.calendar.data.CalendarApi
import kotlinx.coroutines.launch

/** A workout's summary (its resume and sessions); null in [summary] means the request failed. */
class WorkoutSummaryViewModel(private val api: CalendarApi) : ViewModel() {
    val summary = MutableLiveData<WorkoutSummary?>()

    fun load(idWorkout: Int) = viewModelScope.launch {
        summary.value = runCatching { api.getSummary(idWorkout) }.getOrNull()
    }
}
