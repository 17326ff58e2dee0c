/*
 * Shows a modal with a spinner and an optional message while show is true, and nothing otherwise.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A spinner in [color] and [message] over the screen while [show]. */
@Composable
fun LoadingDialog(show: Boolean, message: String, color: Color) {
    // Returning early leaves the dialog out of composition, which closes it once show turns false.
    if (!show) return
    // The empty dismiss handler ignores back presses and outside taps, so only show going false
    // closes it.
    Dialog(onDismissRequest = {}) {
        Column(Modifier.background(Color.White).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = color)
            // An empty message shows the spinner alone.
            if (message.isNotEmpty()) Text(message)
        }
    }
}
