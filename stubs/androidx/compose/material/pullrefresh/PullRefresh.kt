// Stand-in for Compose Material (M2)'s pull-to-refresh, which no registry here serves: hands on to
// material3's pullToRefresh modifier and indicator.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material.pullrefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Whether a refresh runs, what a pull starts, and material3's state of the pull. */
class PullRefreshState(val refreshing: Boolean, val onRefresh: () -> Unit, val pull: PullToRefreshState)

@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState {
    val currentOnRefresh = rememberUpdatedState(onRefresh)
    return PullRefreshState(refreshing, { currentOnRefresh.value() }, rememberPullToRefreshState())
}

fun Modifier.pullRefresh(state: PullRefreshState): Modifier =
    pullToRefresh(state.refreshing, state.pull, onRefresh = state.onRefresh)

@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    contentColor: Color = PullToRefreshDefaults.indicatorColor,
) = PullToRefreshDefaults.Indicator(state.pull, refreshing, modifier, color = contentColor)
