/*
 * Holds a logged activity's form as an immutable value: each with- method returns a copy. Date and
 * time changes clone the Calendar first, so the earlier form keeps its own instance. The text
 * getters format on every read.
 */
package form

import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import duration.DurationValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A logged activity's data: when it was (date and time), how long, and its distance when it has one. */
data class ItemForm(
    val calendar: Calendar = Calendar.getInstance(),
    val durationDate: Date = Date(0),
    val hasDistance: Boolean = false,
    val isDistanceEnabled: Boolean = true,
    val distance: Double? = null,
    val distanceType: SportDistanceType = SportDistanceType.KILOMETERS,
    val hasDistanceError: Boolean = false,
) {
    val dateText: String get() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
    val timeText: String get() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
    /**
     * Formatting in UTC prints the stored span regardless of the device's zone; as HH wraps at 24,
     * a day or more would not show.
     */
    val durationText: String get() = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(durationDate)

    /** The distance typed: a text that is no number is kept as an error. */
    fun withDistance(text: String): ItemForm = text.replace(',', '.').toDoubleOrNull()
        .let { copy(distance = it ?: distance, hasDistanceError = it == null || it <= 0.0) }

    fun withDistanceType(type: SportDistanceType) = copy(distanceType = type)

    /**
     * month is Calendar's zero-based month; the time of day already set is kept.
     */
    fun withDate(year: Int, month: Int, dayOfMonth: Int) = copy(calendar = (calendar.clone() as Calendar).apply { set(year, month, dayOfMonth) })

    fun withTime(hourOfDay: Int, minute: Int) =
        copy(calendar = (calendar.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, hourOfDay); set(Calendar.MINUTE, minute) })

    /**
     * 1 h 2 min 3 s gives (62 × 60 + 3) × 1000 = 3723000 ms, which durationText prints as
     * 01:02:03.
     */
    fun withDuration(value: DurationValue) = copy(durationDate = Date(((value.hours * 60L + value.minutes) * 60 + value.seconds) * 1000))
}
