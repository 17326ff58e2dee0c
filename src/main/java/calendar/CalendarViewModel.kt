package calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.training.CalendarLog
import com.zalnerix.training.calendar.data.CalendarApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar's month: the logs of the day picked and the month's events. */
data class CalendarUiState(
    val isLoading: Boolean = false,
    val logs: List<CalendarLog> = emptyList(),
    val events: List<String> = emptyList(),
    val selectedDate: Calendar = Calendar.getInstance(),
)

/** The months the calendar can show: a year back and a year ahead of today. */
class CalendarDateRange {
    fun minDate(): Long = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis

    fun maxDate(): Long = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.timeInMillis
}

class CalendarUnits {
    fun getCentimetersText(): String = "cm"
}

class CalendarSettings {
    val dateRange = CalendarDateRange()

    fun units() = CalendarUnits()
}

/**
 * The calendar: the month moves back and forth within the date range, a day is picked, and the logs
 * of a day (dd/MM/yyyy) are the backend's entries of it (none when it fails).
 */
class CalendarViewModel(private val api: CalendarApi) : ViewModel() {
    val settings = CalendarSettings()
    private val state = MutableStateFlow(CalendarUiState())
    val uiState: StateFlow<CalendarUiState> = state.asStateFlow()

    private var searchId = 0

    private fun dayKey(date: Calendar) = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date.time)

    fun searchCalendarLogsInDay(day: String) {
        state.value = state.value.copy(isLoading = true)
        val id = ++searchId
        viewModelScope.launch {
            val date = day.split('/').reversed().joinToString("-")
            val logs = runCatching { api.getDay(date) }.getOrDefault(emptyList())
            if (id == searchId) state.value = state.value.copy(isLoading = false, logs = logs)
        }
    }

    private fun moveMonth(months: Int) {
        val date = (state.value.selectedDate.clone() as Calendar).apply { add(Calendar.MONTH, months) }
        if (date.timeInMillis in settings.dateRange.minDate()..settings.dateRange.maxDate()) state.value = state.value.copy(selectedDate = date)
    }

    fun showPreviousMonth() = moveMonth(-1)

    fun showNextMonth() = moveMonth(1)

    fun processDay(year: Int, month: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
        state.value = state.value.copy(selectedDate = date)
        searchCalendarLogsInDay(dayKey(date))
    }

    fun refresh() = searchCalendarLogsInDay(dayKey(state.value.selectedDate))
}
