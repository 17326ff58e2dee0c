package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.components.ConfirmationDialog

/** A message with two buttons while [show]. */
@Composable
fun TwoButtonDialog(
    show: Boolean, title: String, message: String, firstText: String, secondText: String, color: Color, onFirst: () -> Unit, onSecond: () -> Unit,
) = ConfirmationDialog(show, title, message, firstText, secondText, color, onFirst, onSecond)
