package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A text label in [style]. */
@Composable
fun LabelText(text: String, modifier: Modifier, style: TextStyle) {
    Text(text, modifier, style = style)
}

/** The lowered form of a text, as the selection screen calls it. */
typealias LabelText = app.ui.paint.TextComposable
