/*
 * Shared dialog and text-style helpers for screens. ResultDialog takes the composer explicitly and
 * builds a Material 3 AlertDialog from a ResultDialogContent and a result level.
 */
package theme

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.call
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import dialog.ResultDialogContent

/**
 * Static members let callers without a Kotlin object reference reach these helpers.
 */
object SharedUi {
    /** While [show], a dialog with the content's texts and first button; an error's title is in the error colour. */
    @JvmStatic
    fun ResultDialog(show: Boolean, content: ResultDialogContent, level: LevelResultScreen, composer: Composer, changed: Int) {
        // When show is false, this returns before composing anything, so no dialog exists until
        // the caller passes true again.
        if (!show) return
        // The dialog is composed inside composer.call.
        composer.call {
            // Dismissing and tapping the single button only invoke the content's callbacks, either
            // of which may be null. The dialog never hides itself, so the caller has to set show
            // to false.
            AlertDialog(
                onDismissRequest = { content.onDismiss?.invoke() },
                confirmButton = { TextButton({ content.onFirstButton?.invoke() }) { Text(content.firstButtonText) } },
                title = {
                    val color = if (level == LevelResultScreen.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
                    Text(content.title, color = color)
                },
                text = {
                    Column {
                        // The subtitle, message and detail always appear in this order, one Text
                        // each, even when a string is empty.
                        Text(content.subtitle)
                        Text(content.message)
                        Text(content.detail)
                    }
                },
            )
        }
    }

    /** The text style of a nickname's initials. */
    @Composable
    @JvmStatic
    fun defaultInitialsStyle(): TextStyle = MaterialTheme.typography.titleMedium
}
