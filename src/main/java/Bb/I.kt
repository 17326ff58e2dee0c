/*
 * Fills a lazy list when invoked with its scope: one header item with the back and settings
 * buttons over a tab row, then a text row for each status entry followed by each data entry. The
 * selection is only shown here, and a tap only reports the tab outward.
 */
package Bb

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

/**
 * The list of AppUtils.healthTabsScreen: back and settings, the tabs (a tap hands the tab to [onClickTab]), then the
 * health status and the data of the selected tab, a row each.
 */
class I(
    private val tabSelected: o_2,
    private val healthData: List<*>,
    private val healthStatus: List<*>,
    private val onClickBack: () -> Any?,
    private val onClickSettings: () -> Any?,
    private val regionalConfig: RegionalConfigurationDataSettings,
    private val weightData: WeightDataPro,
    private val profileImage: String?,
    private val colorLightBlue: Long,
    private val listTabs: List<*>,
    private val onClickTab: (o_2) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Row {
                TextButton({ onClickBack() }) { Text("Back") }
                TextButton({ onClickSettings() }) { Text("Settings") }
            }
            // indexOf gives -1 when the selected tab isn't in the list, and coerceAtLeast(0) turns
            // that into 0, so the first tab is highlighted instead of TabRow getting a negative
            // index. With three tabs and the selected one absent, the index is 0.
            TabRow(listTabs.indexOf(tabSelected).coerceAtLeast(0)) {
                listTabs.forEach { tab ->
                    Tab(tab == tabSelected, { onClickTab(tab as o_2) }, text = { Text(tab.toString()) })
                }
            }
        }
        scope.items(healthStatus + healthData) { row -> Text(row.toString(), Modifier.padding(16.dp)) }
    }
}
