package chart

/** The points of a history's line chart, oldest first. */
class ChartLineData(@JvmField val values: List<Double>)
