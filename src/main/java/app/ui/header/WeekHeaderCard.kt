/*
 * Draws a week as one full-width row. The whole row takes the holder's background colour, and
 * tapping it runs the holder's onSelect. The title fills the width left after the optional Edit
 * and Delete buttons, which are shown only when the holder's flags allow them. Those buttons call
 * the holder's own handlers.
 */
package app.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.card.ClickHandlerHolder
import com.zalnerix.R

/** A week's card: its title in [color] (ARGB) selects it; Edit and Delete where the holder offers them. */
@Composable
fun WeekHeaderCard(clickHandlerHolder: ClickHandlerHolder, color: Long) {
    // The row's click area covers its full width, so tapping anywhere off the buttons selects the
    // week.
    Row(
        Modifier.fillMaxWidth().background(clickHandlerHolder.color).clickable(onClick = clickHandlerHolder.onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the buttons leave. Color(Long) reads the low 32
        // bits as ARGB, so 0xFF000000 is opaque black.
        Text(clickHandlerHolder.title, Modifier.weight(1f).padding(16.dp), color = Color(color))
        if (clickHandlerHolder.isEditable) {
            // The Edit button runs onEdit, and its label comes from a string resource.
            TextButton(clickHandlerHolder.onEdit) { Text(stringResource(R.string.program_week_edit)) }
        }
        if (clickHandlerHolder.isDeletable) {
            // Delete follows Edit, so when both are shown they keep this order at the row's end.
            TextButton(clickHandlerHolder.onDelete) { Text(stringResource(R.string.program_week_delete)) }
        }
    }
}
