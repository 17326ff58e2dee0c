/*
 * Supplies two Compose form pieces: a plain divider and a dialog that picks a duration. The dialog
 * holds hours, minutes and seconds as remembered text and strips non-digits as they are typed. On
 * OK it parses each part, an empty field as 0, and caps minutes and seconds at 59 but not hours,
 * so 90 typed as minutes confirms as 59.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import duration.DurationValue

@Composable
fun SectionDivider() = HorizontalDivider()

/** Hours, minutes and seconds to pick, each a number field; confirm hands them on. */
@Composable
fun DurationPickerDialog(
    show: Boolean,
    title: String,
    color: Color,
    initialValue: DurationValue,
    onDismiss: () -> Unit,
    onConfirm: (DurationValue) -> Unit,
) {
    // While hidden the dialog composes nothing, so its remembered texts are forgotten and the next
    // showing starts again from initialValue.
    if (!show) return
    val parts = remember { listOf(initialValue.hours, initialValue.minutes, initialValue.seconds).map { mutableStateOf(it.toString()) } }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Row {
                // Labels match the remembered parts by index: hours, minutes, seconds.
                listOf("h", "min", "s").forEachIndexed { i, label ->
                    OutlinedTextField(parts[i].value, { parts[i].value = it.filter(Char::isDigit) }, Modifier.weight(1f), label = { Text(label) })
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val (h, m, s) = parts.map { it.value.toIntOrNull() ?: 0 }
                onConfirm(DurationValue().apply { hours = h; minutes = m.coerceAtMost(59); seconds = s.coerceAtMost(59) })
            }) { Text("OK", color = color) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = color) } },
    )
}
