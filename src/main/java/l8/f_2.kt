package l8

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.call
import com.zalnerix.common.entities.api.TimeZoneData

/**
 * The body of AppUtils.timeZoneHeader: the name, its hint when given, then the date in [formatDate] (after the
 * prefix when given) with the time zone it is in.
 */
class f_2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Any?,
    private val prefix: String?,
    private val changed: Int,
    private val name: String,
    private val hint: String?,
    private val formatDate: String,
    private val timeZoneData: TimeZoneData,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Column {
            Text(name)
            if (hint != null) Text(hint)
            Text(listOfNotNull(prefix, formatDate, timeZoneData.timeZoneByIana).joinToString(" "))
        }
    }
}
