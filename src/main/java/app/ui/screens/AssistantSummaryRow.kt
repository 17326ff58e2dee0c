package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.call

/**
 * The induction assistant's summary: its [items] in a row, the one at [selectedIndex] in
 * [startColor] and the others in [endColor] (packed Compose colours), faded when not [enabled].
 */
fun assistantSummaryRow(
    modifier: Modifier, items: List<*>, selectedIndex: Int, enabled: Boolean, startColor: Long, endColor: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    composer.call {
        Row(modifier.alpha(if (enabled) 1f else 0.5f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEachIndexed { index, item ->
                Text(item.toString(), color = Color((if (index == selectedIndex) startColor else endColor).toULong()))
            }
        }
    }
}
