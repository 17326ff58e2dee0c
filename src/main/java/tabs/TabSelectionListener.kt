package tabs

import android.view.View
import com.google.android.material.tabs.TabLayout
import details.ObservationsHolder

/** The observations row's tabs ([kind] 10): tab 0 shows the member's notes, the others the exercise's observations. */
class TabSelectionListener(private val kind: Int, private val holder: ObservationsHolder) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        holder.binding.topSection.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
        holder.binding.infoSection.visibility = if (tab.position == 0) View.GONE else View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
