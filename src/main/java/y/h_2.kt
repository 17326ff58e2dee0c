/*
 * Draws the body of a program workout's card as one padded text showing a date string that the
 * caller has already formatted.
 */
package y

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** The body of AppUtils.showWorkoutItem's card: the item's formatted date. */
class h_2(
    private val data: WorkoutItemInProgram,
    private val timeZoneData: TimeZoneData,
    private val formatDate: String,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The text gets 16 dp of padding on every side and is shown exactly as passed. To change how
     * the date looks, change the string the caller formats.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call { Text(formatDate, Modifier.padding(16.dp)) }
}
