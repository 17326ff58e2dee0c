/*
 * A Material 3 text button whose label is drawn in textColor.
 */
package textbuttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SecondaryTextButton(text: String, textColor: Color, onClick: () -> Unit) =
    TextButton(onClick = onClick) { Text(text, color = textColor) }
