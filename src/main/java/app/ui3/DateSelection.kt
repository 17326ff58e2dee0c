/*
 * Draws one month of the calendar from selectedDate and keeps no state of its own. Moving between
 * months, picking a day and every log click are passed back through the callbacks, and the caller
 * supplies the new selectedDate, logs and events.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.training.CalendarLog
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar's month: previous and next (within [minDate]..[maxDate]), its days to pick, the picked
 * day's logs (a click opens a booked activity, a routine, a session or the workout) and the month's events (a
 * click opens one as a session), and a button to add an activity.
 */
@Composable
fun dateSelectionContent(
    isLoading: Boolean,
    minDate: Long,
    maxDate: Long,
    onClickWorkout: xg.c_2<Any?, Unit>,
    onClickSession: xg.c_2<Any?, Unit>,
    onClickActivityOrSport: xg.c_2<Any?, Unit>,
    onClickBookedActivity: xg.c_2<Any?, Unit>,
    onClickProgramEvent: xg.c_2<Any?, Unit>,
    onAddNewActivity: xg.c_2<Any?, Unit>,
    logs: List<CalendarLog>,
    events: List<String>,
    isImperial: Boolean,
    selectedDate: Calendar,
    symbols: DateFormatSymbols?,
    onSearchDay: (String) -> Unit,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
    onDayClick: (Int, Int, Int) -> Unit,
) {
    // With no symbols given, the default locale's month names are used, indexed by Calendar.MONTH,
    // which is 0 for January.
    val months = (symbols ?: DateFormatSymbols.getInstance()).months
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val first = Calendar.getInstance().apply { timeInMillis = minDate }
            val last = Calendar.getInstance().apply { timeInMillis = maxDate }
            // Each month becomes one running count, so March 2024 is 2024*12+2 = 24290. Previous
            // is enabled only while the shown month is after minDate's month, and next only while
            // it is before maxDate's. With minDate in January 2024 and February 2024 shown, 24289
            // > 24288, so previous is enabled; in January it is not.
            fun monthIndex(c: Calendar) = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH)
            TextButton(onClick = onPreviousMonth, enabled = monthIndex(selectedDate) > monthIndex(first)) { Text("<") }
            Text("${months[selectedDate.get(Calendar.MONTH)]} ${selectedDate.get(Calendar.YEAR)}")
            TextButton(onClick = onNextMonth, enabled = monthIndex(selectedDate) < monthIndex(last)) { Text(">") }
        }
        // Days are cut into runs of seven and drawn as side-by-side columns that are not aligned
        // to weekdays. A 30-day month gives 1–7, 8–14, 15–21, 22–28 and 29–30.
        Row {
            (1..selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH)).chunked(7).forEach { week ->
                Column {
                    // A click first reports the year, the zero-based month and the day. It then
                    // searches the day on a clone, so selectedDate itself is not changed. Day 5 of
                    // March 2024 is sent as "05/03/2024", formatted with Locale.US so the digits
                    // do not depend on the device locale.
                    week.forEach { day ->
                        TextButton(onClick = {
                            onDayClick(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), day)
                            val picked = (selectedDate.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
                            onSearchDay(SimpleDateFormat("dd/MM/yyyy", Locale.US).format(picked.time))
                        }) { Text(if (day == selectedDate.get(Calendar.DAY_OF_MONTH)) "[$day]" else "$day") }
                    }
                }
            }
        }
        if (isLoading) CircularProgressIndicator()
        // A log opens by the first field that is set, in the order booked activity, routine,
        // session. A log with none of these opens its workout by idWorkout.
        logs.forEach { log ->
            TextButton(onClick = {
                when {
                    log.bookedActivity != null -> onClickBookedActivity(log.bookedActivity)
                    log.routine != null -> onClickProgramEvent(log.routine)
                    log.session != null -> onClickSession(log.session)
                    else -> onClickWorkout(log.idWorkout)
                }
            }) { Text(log.title) }
        }
        events.forEach { event -> TextButton(onClick = { onClickSession(event) }) { Text(event) } }
        TextButton(onClick = { onAddNewActivity(selectedDate) }) { Text(if (isImperial) "Add activity (imperial)" else "Add activity") }
    }
}
