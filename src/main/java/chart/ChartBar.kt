package chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** One bar of a chart: its colour, and bounds whose y divides the chart's height into the bar's. */
data class ChartBar(val color: Color, val bounds: Offset)
