/*
 * Content lambda for a lazy list item telling when the day's workout becomes available, invoked
 * with the item scope and the composer.
 */
package time

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R
import java.text.DateFormat
import java.util.Date

/** The list item that tells from when the day's workout is available ([availableAt] in epoch millis). */
class WorkoutTimeLambda(private val availableAt: Long, kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        // The device's default locale and time zone, with a medium date and short time, decide the
        // text, so the same millis read differently across devices.
        val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(availableAt))
        // The formatted time fills the resource's format argument, and the item is padded 16dp on
        // every side.
        Text(stringResource(R.string.workout_available_from, time), Modifier.padding(16.dp))
    }
}
