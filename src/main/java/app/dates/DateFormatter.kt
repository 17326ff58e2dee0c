package app.dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads the server's dates and shows them with the member's regional pattern. */
object DateFormatter {
    /** The server's date-time pattern. */
    const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** This formatter, as the profile screens name it. */
    @JvmField
    val instance = this

    /** [text] read with [pattern], or with the server's pattern when none is given (a defaulted one, bit 2 of [mask]); null when it can't be read. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun parseDefault(formatter: DateFormatter, text: String?, pattern: String?, mask: Int): Date? =
        formatter.parse(text, pattern ?: SERVER_PATTERN)

    fun parse(text: String?, pattern: String): Date? =
        text?.let { runCatching { SimpleDateFormat(pattern, Locale.US).parse(it) }.getOrNull() }

    /** [date] in [pattern], in the time zone named [timeZone]; empty for no date. */
    @JvmStatic
    fun format(date: Date?, pattern: String, timeZone: String?): String {
        if (date == null) return ""
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        if (timeZone != null) format.timeZone = TimeZone.getTimeZone(timeZone)
        return format.format(date)
    }

    /** [date] in [pattern], in the device's time zone; empty for no date. */
    @JvmStatic
    fun format(date: Date?, pattern: String): String = format(date, pattern, null)
}
