/*
 * A measure block that lets its child reach past its reported height by a padding taken from
 * horizontal, so the parent lays it out smaller than it draws.
 */
package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Lambda

class SpacingMeasureLambda(val horizontal: Dp) :
    Lambda<MeasureResult>(3), (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Measures with room for the padding on both sides, then reports the height without it.
        val padding = with(scope) { horizontal.roundToPx() }
        val total = padding * 2
        val placeable = measurable.measure(constraints.offset(0, total))
        // With horizontal at 8.dp and density 2, padding is 16 and total is 32. A child measured
        // 100 high reports 68 and is placed at y = -16.
        val height = placeable.height - total
        val width = placeable.width
        return scope.layout(width, height, emptyMap()) { placeable.place(0, -padding) }
    }
}
