/*
 * Shows a two-button Material 3 alert that sends the member to the app's settings for a
 * permission. Whether it appears depends only on the caller's flag.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** While [visible], asks to grant a permission in the app's settings: [onConfirm] goes there, [onDismiss] closes. */
@Composable
fun PermissionSettingsDialog(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String,
    onDismiss: () -> Unit,
    color: Color,
    visible: Boolean,
) {
    // Returning early drops the dialog from composition; neither button clears visible, so the
    // caller must do so in its callbacks.
    if (!visible) return
    // A tap outside or the back key also calls onDismiss, just as the dismiss button does.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirmText, color = color) } },
        dismissButton = { TextButton(onDismiss) { Text(dismissText, color = color) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
