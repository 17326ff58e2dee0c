/*
 * Holds the arguments of ModifiedCall and runs that composable with them through the call helper
 * when Compose invokes it; changedFlags passes through N.s_2.n with bit 0 set first.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.compose.call
import kotlin.jvm.internal.Lambda

class ModifiedCallLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val shape: Shape,
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val size: Float,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val em2 = N.s_2.n(changedFlags or 1)
        val em3 = defaultFlags
        p1.call { ModifiedCall(modifier, enabled, shape, primary, secondary, tertiary, size) }
    }
}
