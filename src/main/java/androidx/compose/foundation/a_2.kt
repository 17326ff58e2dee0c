package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation modifiers under their obfuscated name. */
object a_2 {
    /** background */
    @JvmStatic
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** verticalScroll */
    @JvmStatic
    fun r(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
