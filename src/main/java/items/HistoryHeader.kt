package items

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment
import chart.ChartLineData

/** The weighing history's header: the history [id], whether it has [noData], and its chart's line. */
class HistoryHeader(
    @JvmField val id: String?,
    @JvmField val fragment: WeigingHistoryFragment,
    @JvmField val noData: Boolean,
    @JvmField val lineData: ChartLineData?,
)
