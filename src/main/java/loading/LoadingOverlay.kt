/*
 * Lays a dimming backdrop with a centred spinner over its space while isLoading, and draws nothing
 * otherwise.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A spinner in [color] over a dimmed screen while [isLoading]. */
@Composable
fun LoadingOverlay(isLoading: Boolean, color: Color) {
    if (!isLoading) return
    // fillMaxSize stretches the backdrop over all the space the parent offers, and the spinner is
    // centred in it.
    Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}
