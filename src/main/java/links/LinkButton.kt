package links

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A button that reads as a link, in [color]. */
@Composable
fun LinkButton(modifier: Modifier, text: String, color: Color, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick, modifier, enabled) { Text(text, color = color) }
