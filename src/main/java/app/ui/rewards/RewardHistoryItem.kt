/*
 * Draws one rewards-history row: a 24 dp icon with no content description, then a column with the
 * title, date and points, followed by the optional description and user lines.
 */
package app.ui.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An entry of the rewards history: [icon], title, date, points, and the description and user when given. */
@Composable
fun RewardHistoryItem(title: String, date: String, points: String, description: String?, user: String?, icon: Painter) =
    Row(Modifier.padding(16.dp)) {
        Image(icon, null, Modifier.size(24.dp))
        Column(Modifier.padding(start = 8.dp)) {
            Text(title)
            Text(date)
            Text(points)
            // A null description or user is skipped entirely rather than shown as a blank line,
            // but an empty string still produces an empty Text.
            description?.let { Text(it) }
            user?.let { Text(it) }
        }
    }
