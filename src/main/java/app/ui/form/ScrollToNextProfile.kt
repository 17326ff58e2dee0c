package app.ui.form

import androidx.compose.runtime.State
import app.ui.viewmodel.PublicProfilesState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Moves the pager to the next profile, staying on the last one. */
fun scrollToNextProfile(
    pagerState: PagerState,
    state: State<PublicProfilesState>,
): suspend CoroutineScope.() -> Unit = {
    val next = if (pagerState.currentPage + 1 >= state.value.profiles.size) {
        // On the last page the target stays the last index, so the pager never scrolls past the
        // end. For example, with 5 profiles on page 4 the target is 4.
        state.value.profiles.size - 1
    } else {
        pagerState.currentPage + 1
    }
    pagerState.animateScrollToPage(next)
}
