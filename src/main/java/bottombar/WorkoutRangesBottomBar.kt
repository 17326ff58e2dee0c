/*
 * Draws a full-width bar: a count of the picked ranges and a confirm button in the accent colour.
 */
package bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import common.WorkoutSummary

/** How many ranges are picked for the workout, and the button that confirms them. */
@Composable
fun WorkoutRangesBottomBar(summary: WorkoutSummary?, selectedItems: List<Any>, accentColor: Color, backgroundColor: Color, onConfirm: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(backgroundColor).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // orEmpty and trim drop the leading space when summary or its title is null. With 3 items
        // it reads "3 selected", and with title "Legs" it reads "Legs 3 selected". weight(1f)
        // pushes the button to the end.
        Text("${summary?.title.orEmpty()} ${selectedItems.size} selected".trim(), Modifier.weight(1f))
        // The button is disabled while nothing is picked, so onConfirm runs only with at least one
        // item.
        Button(onClick = onConfirm, enabled = selectedItems.isNotEmpty(), colors = ButtonDefaults.buttonColors(containerColor = accentColor)) {
            Text("Confirm")
        }
    }
}
