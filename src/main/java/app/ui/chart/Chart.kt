package app.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/** The values of a bar chart, one bar each. */
data class ChartData(val values: List<Float>)

/** A bar chart of its [data], scaled to the largest value. */
class ChartView(context: Context) : View(context) {
    var data = ChartData(emptyList())
    private val paint = Paint().apply { color = 0xFF1E6FD9.toInt() }

    override fun onDraw(canvas: Canvas) {
        val max = data.values.maxOrNull()?.takeIf { it > 0 } ?: return
        val step = width.toFloat() / data.values.size
        data.values.forEachIndexed { i, v -> canvas.drawRect(i * step + step / 8, height * (1 - v / max), (i + 1) * step - step / 8, height.toFloat(), paint) }
    }
}

fun buildChartView(context: Context, data: ChartData): ChartView = ChartView(context).also { bindChartData(it, data) }

fun bindChartData(view: ChartView, data: ChartData) {
    view.data = data
    view.invalidate()
}
