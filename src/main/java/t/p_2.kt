package t

import android.widget.TextView
import androidx.compose.ui.graphics.toArgb

/** Fills an hour row of AppUtils.dateSelectionContent: the hour's start time in [textColor]; [kind] tells which list made it. */
class p_2(private val kind: Int, private val textColor: Long, private val hour: se.b_2) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = hour.startLocalTime
        view.setTextColor(androidx.compose.ui.graphics.Color(textColor.toULong()).toArgb())
    }
}
