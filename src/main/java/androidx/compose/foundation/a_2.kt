package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.call

/** Foundation modifiers under their obfuscated name. */
object a_2 {
    /** background */
    @JvmStatic
    fun f(modifier: Modifier?, color: Color, shape: Shape): Modifier = modifier!!.background(color, shape)

    /** clickable(onClick); bit 1 of [defaults] leaves it enabled */
    @JvmStatic
    fun l(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled) { onClick() }

    /** combinedClickable(enabled, onLongClick, onClick) */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun m(modifier: Modifier, enabled: Boolean, onClick: (() -> Any?)?, onLongClick: (() -> Any?)?): Modifier =
        modifier.combinedClickable(enabled, onLongClick = if (onLongClick == null) null else { { onLongClick() } }) { onClick?.invoke() }

    /** border, its width in dp */
    @JvmStatic
    fun g(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** background, in a packed colour */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** verticalScroll */
    @JvmStatic
    fun r(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState, called with an explicit composer */
    @JvmStatic
    fun p(composer: androidx.compose.runtime.Composer): ScrollState = composer.call { rememberScrollState() }

}
