package common

import java.util.Calendar
import java.util.Date

/** The [field] of [date] in the default calendar; 0 when there is no date. */
fun getCalendarField(date: Date?, field: Int): Int =
    if (date == null) 0 else Calendar.getInstance().apply { time = date }.get(field)
