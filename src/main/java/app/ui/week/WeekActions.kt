package app.ui.week

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.week.WeekInfo
import app.ui.card.WeekActionData

/** A week's action row: its title in [seed] (ARGB), and its action (add or remove) that selects the week. */
@Composable
fun WeekActions(data: WeekActionData, showAddButton: Boolean, showRemoveButton: Boolean, onWeekSelect: (WeekInfo) -> Unit, seed: Long) {
    Row {
        Text(data.title, Modifier.padding(16.dp), color = Color(seed))
        if (showAddButton || showRemoveButton) {
            TextButton({ onWeekSelect(WeekInfo(null, data.title, data.label)) }) { Text(data.label) }
        }
    }
}
