package com.zalnerix.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The line chart of the health tests' results; no chart library is on the class path, and nothing here plots on it yet. */
class LineChartExt(context: Context, attrs: AttributeSet?) : View(context, attrs)
