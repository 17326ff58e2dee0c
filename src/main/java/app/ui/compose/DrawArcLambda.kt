/*
 * Draws a two-layer linear indicator with drawLinearIndicator: a full pass at 1.0f in the track
 * color, then a pass at progress in the main color, which lands on top.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class DrawArcLambda(
    val progress: Float,
    val strokeCap: Int,
    val trackColor: Color,
    val color: Color
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stroke is as thick as the drawing area is high.
        val height = scope.size.height
        drawLinearIndicator(scope, 1.0f, trackColor, height, strokeCap)
        drawLinearIndicator(scope, progress, color, height, strokeCap)
    }
}
