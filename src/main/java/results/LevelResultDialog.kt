package results

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import dialogmodel.DialogContent

/** The colour of a result's title: green for success, amber for a warning, red for an error. */
fun LevelResultScreen.color() = when (this) {
    LevelResultScreen.SUCCESS -> Color(0xFF2E7D32)
    LevelResultScreen.WARNING -> Color(0xFFB26A00)
    else -> Color(0xFFC62828)
}

/** The texts of [content] in a column: subtitle, message and detail. */
@Composable
fun DialogTexts(content: DialogContent) = Column {
    Text(content.subtitle)
    Text(content.message)
    content.detail?.let { Text(it) }
}

/** A result ([screen] sets its colour) as a dialog while [show] holds; its buttons are those [content] gives. */
@Composable
fun LevelResultDialog(show: Boolean, content: DialogContent, screen: LevelResultScreen) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { if (content.dismissible) content.onDismiss() },
        title = { Text(content.title, color = screen.color()) },
        text = { DialogTexts(content) },
        confirmButton = { TextButton(onClick = content.onFirstButton) { Text(content.firstButtonText) } },
        dismissButton = content.secondButtonText?.let { { TextButton(onClick = content.onSecondButton) { Text(it) } } },
    )
}
