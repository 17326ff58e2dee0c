/*
 * Shows a dialog with one text field for a note, keeping the edited text locally until the user
 * confirms or dismisses.
 */
package inputs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** A note field with its [label] and [placeholder], starting from [text], while [show] holds; confirm hands on the note. */
@Composable
fun NoteInputDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    text: String,
    label: String,
    placeholder: String,
    primaryColor: Color,
    secondaryColor: Color,
    onConfirm: (String) -> Unit,
) {
    // Returning before remember drops the edit state while hidden, so reopening starts again from
    // text.
    if (!show) return
    // Keyed on text, so a new starting text from the caller replaces what was typed.
    val value = remember(text) { mutableStateOf(text) }
    // Confirm hands on the current typed value; neither button closes the dialog itself, which is
    // left to the caller through show.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { OutlinedTextField(value.value, { value.value = it }, label = { Text(label) }, placeholder = { Text(placeholder) }) },
        confirmButton = { TextButton(onClick = { onConfirm(value.value) }) { Text("OK", color = primaryColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", color = secondaryColor) } },
    )
}
