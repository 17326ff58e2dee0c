package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a progress line across [fraction] of the width, centred, [strokeWidth] thick; [strokeCap] 0 butt, 1 round, 2 square. */
fun drawLinearIndicator(scope: DrawScope, fraction: Float, color: Color, strokeWidth: Float, strokeCap: Int) {
    val y = scope.size.height / 2
    val cap = when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    scope.drawLine(color, Offset(0f, y), Offset(scope.size.width * fraction, y), strokeWidth, cap)
}
