/*
 * Finds the group of the pager's current page and, when it differs from the remembered group,
 * scrolls the row by the difference. It then stores the new group.
 */
package app.ui.form

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/** Scrolls the row so that the group holding the pager's current page is shown. */
fun scrollToCurrentGroup(
    pagerState: PagerState,
    pagesPerGroup: Int,
    itemWidth: Float,
    scrollState: ScrollState,
    currentGroup: MutableState<Int>,
): suspend CoroutineScope.() -> Unit = {
    val group = pagerState.currentPage / pagesPerGroup
    if (group - currentGroup.value != 0) {
        // One group spans three rounded item widths. For example, page 7 with 3 pages per group is
        // group 2, so moving from group 1 with width 40.6 gives an offset of 123.
        val step = itemWidth.roundToInt() * 3
        val offset = (group - currentGroup.value) * step
        scrollState.animateScrollTo(scrollState.value + offset)
    }
    currentGroup.value = group
}
