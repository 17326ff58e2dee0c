/*
 * Two composables that draw nothing while show is false, so the caller's flag alone decides
 * whether each appears. LevelResultSheet lays a DialogContent out in a Material3 bottom sheet: a
 * title in the colour the screen gives it, the texts from DialogTexts, then up to three buttons.
 * ShareWorkoutDialog puts the share text in an alert dialog with Share, Copy link and Cancel
 * buttons.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import dialogmodel.DialogContent
import results.DialogTexts
import results.color

/** A result ([screen] sets its colour) as a bottom sheet while [show] holds, with each button [content] gives. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LevelResultSheet(show: Boolean, content: DialogContent, screen: LevelResultScreen) {
    // Returning early emits nothing, so the sheet keeps no open or closed state of its own; to
    // hide it, the caller sets show to false.
    if (!show) return
    // A swipe or a tap outside reaches onDismiss only when the content is dismissible; otherwise
    // the request does nothing.
    ModalBottomSheet(onDismissRequest = { if (content.dismissible) content.onDismiss() }) {
        Column(Modifier.padding(16.dp)) {
            Text(content.title, color = screen.color())
            DialogTexts(content)
            // The first button is drawn every time; the second and third are drawn only when their
            // text is non-null.
            TextButton(onClick = content.onFirstButton) { Text(content.firstButtonText) }
            // A null secondButtonText leaves the button out entirely, so a result that sets only
            // firstButtonText shows one button.
            content.secondButtonText?.let { TextButton(onClick = content.onSecondButton) { Text(it) } }
            content.thirdButtonText?.let { TextButton(onClick = content.onThirdButton) { Text(it) } }
        }
    }
}

/** The workout to share ([shareInfo]) while [show] holds: share it with a message, copy its link or cancel. */
@Composable
fun ShareWorkoutDialog(
    show: Boolean,
    shareInfo: String?,
    primaryColor: Color,
    secondaryColor: Color,
    onShare: (String) -> Unit,
    onCopyLink: () -> Unit,
    onCancel: () -> Unit,
) {
    if (!show) return
    // The message is worked out once, so the dialog's text and the text passed to onShare are the
    // same; a null shareInfo becomes "".
    val message = shareInfo.orEmpty()
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onCancel,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = { onShare(message) }) { Text("Share", color = primaryColor) } },
        dismissButton = {
            Column {
                // Copying the link does not close the dialog here; whether it closes is up to
                // onCopyLink.
                TextButton(onClick = onCopyLink) { Text("Copy link", color = secondaryColor) }
                TextButton(onClick = onCancel) { Text("Cancel", color = secondaryColor) }
            }
        },
    )
}
