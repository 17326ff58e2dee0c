/*
 * Shows one summary row and then the weighings: position 0 is the header, and each later position
 * n shows items[n - 1]. Rows are built in code as a LinearLayout holding a weighted text view and,
 * on weighing rows only, a remove button. Binding fills the header from the header state and the
 * chart values, and fills each weighing row from its entry and the regional date pattern. Its
 * button hands the entry's date to the holder's fragment.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chart.ChartLineData
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.health.data.WeightEntry
import fragment.callbacks.FragmentHolder
import items.HistoryHeader
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The weighing history: its header (how many weighings and their range), then one row per weighing with its remove button. */
class WeighingHistoryAdapter(
    @JvmField val items: ArrayList<WeightEntry>,
    @JvmField var type: WeightDataDetailsType,
    @JvmField val header: HistoryHeader,
    @JvmField var lineData: ChartLineData?,
    @JvmField val fragmentHolder: FragmentHolder,
    @JvmField val regionalSettings: RegionalConfigurationDataSettings,
    @JvmField val color: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The extra position is the header, so an empty list still shows one row. With 3 entries the
     * count is 4, and position 3 shows items[2].
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 16, 32, 16)
            addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // The button sits at child index 1, where onBindViewHolder looks it up; header rows
            // have no second child.
            if (viewType == 1) addView(Button(context).apply { setText(R.string.exercise_remove); setTextColor(color) })
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val text = row.getChildAt(0) as TextView
        val values = lineData?.values.orEmpty()
        if (position == 0) {
            // The range uses the min and max of the chart values, not of the entries. An empty
            // value list gets the empty text instead, which also keeps min() and max() from
            // throwing.
            text.text = if (header.noData || values.isEmpty()) row.context.getString(R.string.weighing_history_empty)
            else row.context.getString(R.string.weighing_history_range, items.size, values.min(), values.max())
            return
        }
        val entry = items[position - 1]
        // LocalDate.parse needs an ISO date such as 2024-05-01 and throws otherwise; the day is
        // then re-rendered with the regional pattern.
        val day = LocalDate.parse(entry.date).format(DateTimeFormatter.ofPattern(regionalSettings.date))
        text.text = row.context.getString(R.string.weighing_history_row, day, entry.weight)
        row.getChildAt(1).setOnClickListener { fragmentHolder.fragment.confirmRemove(entry.date) }
    }
}
