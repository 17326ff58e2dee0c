package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.compose.call

/** Foundation modifiers under their obfuscated name. */
object a_2 {
    /** background */
    @JvmStatic
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background, in a packed colour */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** verticalScroll */
    @JvmStatic
    fun r(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState, called with an explicit composer */
    @JvmStatic
    fun p(composer: androidx.compose.runtime.Composer): ScrollState = composer.call { rememberScrollState() }

    /** clickable; [defaults] bit 1 leaves it enabled */
    @JvmStatic
    fun l(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled) { onClick() }
}
