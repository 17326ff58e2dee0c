/*
 * Builds the items of a lazy list of time-slot chips. The class is itself a LazyListScope block,
 * so it can be passed wherever such a block is expected, and invoke adds its items.
 */
package slots

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The items of a row of time slots; a tap hands the slot's index and time to [onSelectTime]. */
class TimeSlotsRow(private val times: List<String>, private val color: Color, private val onSelectTime: (Any?, Any?) -> Any?) :
    (LazyListScope) -> Unit {
    /**
     * Adds one item per entry of times, in list order, and an empty list adds none. The padding
     * before the border spaces the chips 16dp apart, and the padding after clickable pads the text
     * inside the border. A tap passes the item's position and its time string, so the second chip
     * gives (1, its time).
     */
    override fun invoke(scope: LazyListScope) = scope.itemsIndexed(times) { index, time ->
        Text(
            time,
            Modifier.padding(start = 16.dp).border(1.dp, color, RoundedCornerShape(16.dp)).clickable { onSelectTime(index, time) }
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = color,
        )
    }
}
