/*
 * Shows an indeterminate circular progress indicator in the given colour.
 */
package app.ui.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A spinning indicator in [color] (ARGB). */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Long) {
    // Color(Long) reads the low 32 bits as ARGB.
    CircularProgressIndicator(modifier, color = Color(color))
}
