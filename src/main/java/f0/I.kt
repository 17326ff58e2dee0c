package f0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes under their obfuscated name. */
object I {
    @JvmField
    val a: Shape = RectangleShape
}
