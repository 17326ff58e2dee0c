/*
 * Wraps either a circular or a linear progress indicator as a composable lambda. Each constructor
 * fixes kind: the one taking size first sets 1, the one taking modifier first sets 0. invoke hands
 * off to render, which picks the indicator by kind. The size value means a different thing per
 * kind: it becomes the Dp stroke width of the circular indicator and the progress fraction of the
 * linear one.
 */
package app.ui.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import app.compose.call
import N.s_2.n as updateChangedFlags
import kotlin.jvm.internal.Lambda

class SpacerLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    val kind: Int
    constructor(size: Float, modifier: Modifier, primary: Color, secondary: Color, flags: Int, changedFlags: Int, defaultFlags: Int) : super(2) {
        kind = 1
        this.size = size
        this.modifier = modifier
        this.primary = primary
        this.secondary = secondary
        this.flags = flags
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(modifier: Modifier, primary: Color, size: Float, secondary: Color, flags: Int, changedFlags: Int, defaultFlags: Int) : super(2) {
        kind = 0
        this.modifier = modifier
        this.primary = primary
        this.size = size
        this.secondary = secondary
        this.flags = flags
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    val primary: Color
    val secondary: Color
    val size: Float
    /**
     * Index into strokeCaps: 0 is Butt, 1 is Round, 2 is Square. Any other value makes render
     * throw IndexOutOfBoundsException.
     */
    val flags: Int
    val modifier: Modifier
    val changedFlags: Int
    val defaultFlags: Int

    fun render(composer: Composer, changed: Int) {
        val em1 = updateChangedFlags(changedFlags or 1)
        val em2 = defaultFlags
        if (kind == 0) {
            // Both branches pass primary as the indicator color and secondary as its background
            // color, with the same cap lookup.
            composer.call { CircularProgressIndicator(modifier, primary, Dp(size), secondary, strokeCaps[flags]) }
        } else {
            composer.call { LinearProgressIndicator(size, modifier, primary, secondary, strokeCaps[flags]) }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /** The stroke caps by the Int that stands for them in flags. */
    private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
}
