/*
 * Shows a material3 alert dialog only while show is true. It colours the title by the dialog type
 * and stacks the optional negative and neutral buttons in a column in the dismiss slot.
 */
package alerts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dialogmodel.DialogType

/** An alert of [type] while [show] holds, with a positive button and, when given, a negative and a neutral one. */
@Composable
fun AlertMessageDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    title: String,
    type: DialogType,
    subtitle: String,
    message: String,
    positiveText: String,
    onPositive: () -> Unit,
    negativeText: String? = null,
    onNegative: () -> Unit = {},
    neutralText: String? = null,
    onNeutral: () -> Unit = {},
) {
    if (!show) return
    // The when has no else branch, so every DialogType value needs its own colour here.
    val color = when (type) {
        DialogType.SUCCESS -> Color(0xFF2E7D32)
        DialogType.WARNING -> Color(0xFFB26A00)
        DialogType.ERROR -> Color(0xFFC62828)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, color = color) },
        text = { Column { Text(subtitle); Text(message) } },
        confirmButton = { TextButton(onClick = onPositive) { Text(positiveText) } },
        dismissButton = {
            Column {
                // A null text leaves its button out. With both texts null, the dismiss slot still
                // holds an empty column.
                negativeText?.let { TextButton(onClick = onNegative) { Text(it) } }
                neutralText?.let { TextButton(onClick = onNeutral) { Text(it) } }
            }
        },
    )
}
