package ta

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The days of AppUtils.pagerContent, one page of the pager each, from [nextWeek] (in millis) on: [currentScale] of
 * them; a tap turns the pager to that day's page.
 */
class q0_2(
    private val currentScale: Int,
    private val nextWeek: Long,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val coroutineScope: CoroutineScope,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(currentScale) { page ->
            val day = Calendar.getInstance().apply { timeInMillis = nextWeek; add(Calendar.DAY_OF_MONTH, page) }
            Text(
                day.get(Calendar.DAY_OF_MONTH).toString(),
                Modifier.clickable { coroutineScope.launch { pagerState.animateScrollToPage(page) } }.padding(12.dp),
            )
        }
    }
}
