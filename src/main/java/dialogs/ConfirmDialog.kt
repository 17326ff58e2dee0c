/*
 * Two Material3 alert dialogs that draw nothing while their show flag is false. ConfirmDialog
 * sends both its cancel button and any dismiss request (a tap outside, or back) to onCancel.
 * TextInputDialog keeps the typed name in remembered state, seeded from text, and hands it to
 * onConfirm.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** A question while [show] holds: confirm, and cancel when [cancelText] is given. */
@Composable
fun ConfirmDialog(
    show: Boolean,
    title: String,
    message: String,
    confirmText: String,
    cancelText: String? = null,
    color: Color,
    onConfirm: () -> Unit,
    onCancel: () -> Unit = {},
) {
    // Returning early keeps the dialog out of composition, so hiding it only takes flipping show.
    if (!show) return
    // With cancelText null, dismissButton is null and only the confirm button shows, but a dismiss
    // request still calls onCancel.
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = color) } },
        dismissButton = cancelText?.let { { TextButton(onClick = onCancel) { Text(it, color = color) } } },
    )
}

/** A name field starting from [text] while [show] holds; confirm hands on the name typed. */
@Composable
fun TextInputDialog(
    show: Boolean,
    isLoading: Boolean,
    text: String,
    primaryColor: Color,
    secondaryColor: Color,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // While hidden, the remembered value leaves composition, so reopening starts again from text.
    if (!show) return
    // Keyed on text: a new text from the caller resets the field and drops what was typed.
    val value = remember(text) { mutableStateOf(text) }
    // While isLoading a spinner replaces the field, yet OK stays enabled whenever the held value
    // is not blank; a value of only spaces disables it.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { if (isLoading) CircularProgressIndicator(color = primaryColor) else OutlinedTextField(value.value, { value.value = it }) },
        confirmButton = { TextButton(onClick = { onConfirm(value.value) }, enabled = value.value.isNotBlank()) { Text("OK", color = primaryColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = secondaryColor) } },
    )
}
