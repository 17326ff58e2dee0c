package Z7

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import java.util.Calendar

/**
 * Fills the week strip of AppUtils.dateSelectionContent: a day of [calendarWeek] each (a Calendar, or its day of the
 * month), the picked day of [calendar] in [accentColor], the others in [textColor]; a tap hands the day to [onDayClick].
 */
class e_2(
    private val textColor: Long,
    private val is24Hours: Boolean,
    private val calendar: Calendar,
    private val accentColor: Long,
    private val calendarWeek: List<*>,
    private val onDayClick: (Any?) -> Unit,
) : (LinearLayout) -> Unit {
    override fun invoke(row: LinearLayout) {
        row.removeAllViews()
        val picked = calendar.get(Calendar.DAY_OF_MONTH)
        calendarWeek.forEach { day ->
            val dayOfMonth = if (day is Calendar) day.get(Calendar.DAY_OF_MONTH) else day.toString().toIntOrNull()
            row.addView(TextView(row.context).apply {
                text = dayOfMonth?.toString() ?: day.toString()
                gravity = Gravity.CENTER
                setTextColor(androidx.compose.ui.graphics.Color(if (dayOfMonth == picked) accentColor.toULong() else textColor.toULong()).toArgb())
                setOnClickListener { onDayClick(day) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
