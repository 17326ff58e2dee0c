package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shape a plain background is drawn in. */
object ColorPalette {
    @JvmField val defaultShape: Shape = RectangleShape
}
