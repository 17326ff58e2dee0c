package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call
import androidx.compose.ui.unit.dp

/** Foundation layout padding under its obfuscated name. */
object a_2 {
    /** padding(start, top, end, bottom) in dp; each bit of [defaults] keeps that side at 0. */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(paddingValues) */
    @JvmStatic
    fun n(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(horizontal, vertical) in dp; bit 1 of [defaults] leaves horizontal at 0, bit 2 vertical */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom) in dp */
    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Spacer(modifier), called with an explicit composer */
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer) = composer.call { Spacer(modifier) }

    /** padding(horizontal, vertical) in dp */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) in dp */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal) in dp; [defaults] is the lowered call's mask of the vertical padding left out */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, defaults: Int): Modifier = modifier.padding(horizontal = horizontal.dp)

    /** width(IntrinsicSize.Max) */
    @JvmStatic
    fun w(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

    /** padding(all) in dp */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
