/*
 * Renders a warning log as a Material alert dialog, drawn only while the caller's show flag is
 * true. The caller owns that flag: every button here only calls the log's callbacks and never
 * hides the dialog itself. Dismissing by tapping outside or pressing back runs the same secondary
 * callback as the secondary button, so a log without one ignores dismissal.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import dialog.WarningLog

/** While [show], a dialog with [warningLog]'s texts and buttons; an error's title is in the error colour. */
@Composable
fun DialogWarningLog(show: Boolean, warningLog: WarningLog, levelResultScreen: LevelResultScreen) {
    if (!show) return
    // The dismiss slot is null when the log has no secondary label, so only the confirm button
    // appears.
    AlertDialog(
        onDismissRequest = { warningLog.onSecondaryClick?.invoke() },
        confirmButton = { TextButton(warningLog.onClick) { Text(warningLog.button) } },
        dismissButton = warningLog.secondaryButton?.let { label ->
            { TextButton({ warningLog.onSecondaryClick?.invoke() }) { Text(label) } }
        },
        title = {
            val color = if (levelResultScreen == LevelResultScreen.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
            Text(warningLog.title, color = color)
        },
        text = {
            Column {
                // Message and description are always drawn, even when empty; only the note is
                // optional.
                Text(warningLog.message)
                Text(warningLog.description)
                warningLog.note?.let { Text(it) }
            }
        },
    )
}
