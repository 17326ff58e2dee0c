package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose UI's draw modifiers under their obfuscated name. */
object a_2 {
    /** clip */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** shadow(elevation in dp, shape, clip); the colours are the lowered call's defaults */
    @JvmStatic
    fun i(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, clip)
}
