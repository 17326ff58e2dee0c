package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A [size] dp shape filled with [primary] when enabled and [secondary] when not, outlined in [tertiary]. */
@Composable
fun ModifiedCall(modifier: Modifier, enabled: Boolean, shape: Shape, primary: Color, secondary: Color, tertiary: Color, size: Float) {
    Box(modifier.size(size.dp).border(1.dp, tertiary, shape).background(if (enabled) primary else secondary, shape))
}
