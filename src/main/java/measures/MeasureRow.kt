/*
 * Lays out one measure in a row as the label, a colon and the value, followed by the unit after a
 * space only when the unit is non-empty.
 */
package measures

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** One measure: its [label], [value] and [unit]. */
fun MeasureRow(modifier: Modifier, value: String, label: String, unit: String, composer: Composer, changed: Int, defaults: Int) {
    composer.call {
        Row(modifier) {
            Text(label + ": ")
            Text(value)
            // For label Weight, value 72 and unit kg this reads "Weight: 72 kg". An empty unit
            // adds no trailing space.
            if (unit.isNotEmpty()) Text(" " + unit)
        }
    }
}
