/*
 * Moves the pager to a chosen page and republishes the holder's members and selected profile. It
 * then stores in sizeState which group of itemCount pages the pager is now on.
 */
package app.ui.form

import androidx.compose.runtime.MutableState
import app.ui.member.MemberScreenHolder
import app.ui.member.MemberScreenHolderImpl
import app.ui.member.MemberUiState
import com.google.accompanist.pager.PagerState

internal suspend fun sizeRefreshJob(
    pagerState: PagerState,
    index: Int,
    viewModel: MemberScreenHolder,
    itemCount: Int,
    sizeState: MutableState<Int>
) {
    pagerState.scrollToPage(index, 0f)
    val holder = viewModel as MemberScreenHolderImpl
    // Publish the current members again with the pending selection cleared
    holder.uiStateFlow.value = MemberUiState(holder.members, holder.selectedProfile, null)
    val currentPage = pagerState.currentPage
    // Uses integer division by itemCount: page 7 with itemCount 3 gives 2. itemCount must not be
    // zero.
    sizeState.value = (currentPage / itemCount)
}

/** [sizeRefreshJob] as the block SelectedPlaceLoader starts. */
class SizeRefreshJob(
    private val pagerState: PagerState,
    private val index: Int,
    private val viewModel: app.ui.member.MemberScreenState,
    private val itemCount: Int,
    private val sizeState: MutableState<Int>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The call forwards the captured values and casts viewModel,
     * which throws if it is not a MemberScreenHolder.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sizeRefreshJob(pagerState, index, viewModel as MemberScreenHolder, itemCount, sizeState)
}
