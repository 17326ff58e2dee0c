package app.ui.week

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.viewmodel.BookingDetail
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query

/** Something on a day of the week row (a class), marked under that day. */
data class Resource(val day: String)

interface ScheduleApi {
    /** The classes of [day] (yyyy-MM-dd). */
    @GET("schedule")
    suspend fun getClasses(@Query("day") day: String): List<BookingDetail>
}

/** The week shown, Monday first (yyyy-MM-dd each), the selected day, its start in millis, and its classes. */
data class WeekScheduleState(
    val currentDate: Long = 0,
    val weekDays: List<String> = emptyList(),
    val selectedDay: String = "",
    val classes: List<BookingDetail> = emptyList(),
    val error: String? = null,
)

/** The week schedule: starts on today (or a week on when not [isCurrentWeek]) and loads each selected day's classes. */
class WeekScheduleViewModel(isCurrentWeek: Boolean, private val api: ScheduleApi) : ViewModel() {
    private val state = MutableStateFlow(WeekScheduleState())
    val uiState: StateFlow<WeekScheduleState> = state

    init {
        select(LocalDate.now().plusWeeks(if (isCurrentWeek) 0 else 1)) {}
    }

    /** The date picker's day; [month] counts from 0, as Calendar's. */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, onSendSelectedDay: (String) -> Unit) =
        select(LocalDate.of(year, month + 1, dayOfMonth), onSendSelectedDay)

    fun onSelectDay(day: String, onSendSelectedDay: (String) -> Unit) = select(LocalDate.parse(day), onSendSelectedDay)

    /** The same weekday of the next or the previous week. */
    fun onChangeWeek(next: Boolean, onSendSelectedDay: (String) -> Unit) =
        select(LocalDate.parse(state.value.selectedDay).plusWeeks(if (next) 1 else -1), onSendSelectedDay)

    private fun select(date: LocalDate, onSendSelectedDay: (String) -> Unit) {
        val monday = date.with(DayOfWeek.MONDAY)
        state.update {
            it.copy(
                currentDate = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                weekDays = (0L until 7L).map { d -> monday.plusDays(d).toString() },
                selectedDay = date.toString(),
                classes = emptyList(),
            )
        }
        onSendSelectedDay(date.toString())
        viewModelScope.launch {
            try {
                val classes = api.getClasses(date.toString())
                state.update { if (it.selectedDay == date.toString()) it.copy(classes = classes, error = null) else it }
            } catch (e: Exception) {
                state.update { if (it.selectedDay == date.toString()) it.copy(error = e.message) else it }
            }
        }
    }
}
