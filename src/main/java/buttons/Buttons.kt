package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call

/** The app's buttons as the lowered screens call them. */
object Buttons {
    /** A filled button with [text] in packed colours [containerColor] and [contentColor]; a click runs [onClick] while [enabled]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun primaryButton(
        changed: Int, defaults: Int, containerColor: Long, contentColor: Long, composer: Composer,
        modifier: Modifier, text: String, onClick: () -> Any?, enabled: Boolean,
    ) = composer.call {
        Button(
            onClick = { onClick() }, modifier = modifier, enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())),
        ) { Text(text) }
    }
}
