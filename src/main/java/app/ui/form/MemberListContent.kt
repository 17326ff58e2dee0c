/*
 * Draws the member list screen as a composable object, built once with its dependencies and called
 * with the scaffold's padding. While a profile is selected and the member list is non-empty, it
 * shows a horizontal pager of members between two arrow buttons, a divider, a count heading and a
 * vertically scrolling member grid; otherwise it centers a loading indicator. Two launched
 * effects, keyed on the pager's current page and on the state's selected index, run
 * InitialPlacesLoader and SelectedPlaceLoader. Both loaders receive the pager, the scroll state,
 * the column count, the padding and the shared remember state.
 */
package app.ui.form

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.divider.SectionDivider
import app.ui.grid.MemberGrid
import app.ui.loading.LoadingIndicator
import app.ui.member.MemberScreenHolder
import app.ui.member.MemberScreenHolderImpl
import app.ui.member.MemberUiState
import app.ui.theme.sectionTitleStyle
import app.ui3.AppUtils
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope

/**
 * The holder must be a MemberScreenHolderImpl, because invoke casts it to read the initial page.
 * spacing becomes the grid's horizontal padding in dp, and cardWidth also sizes the loading
 * indicator.
 */
internal class MemberListContent (
    private val repository: MemberScreenHolder,
    private val uiState: State<MemberUiState>,
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val onSelect: (Any?) -> Unit,
    private val spacing: Float,
    private val cardWidth: Long,
    private val cardHeight: Long,
    private val context: Context,
    private val columns: Int,
    private val padding: Float,
    private val remember: MutableState<Int>
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        val profile = uiState.value.selectedProfile
        // If either condition fails, for example a selected profile with an empty members list,
        // only the loading indicator is shown and neither launched effect is started.
        if (profile != null && uiState.value.members.isNotEmpty()) {
            // The initial page is used only when the pager state is first remembered, so later
            // changes to initialPage do not move an existing pager.
            val pagerState = rememberPagerState((repository as MemberScreenHolderImpl).initialPage)
            Column(
                modifier = Modifier.padding(paddingValues).background(colorResource(2131100401)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = {
                            AppUtils.asyncWithStart(scope) {
                                // Going back from page 0 clamps to 0 instead of asking for page
                                // -1.
                                pagerState.scrollToPage((pagerState.currentPage - 1).coerceAtLeast(0))
                            }
                        },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                    }
                    HorizontalPager(
                        count = uiState.value.members.size,
                        modifier = Modifier.weight(1f),
                        state = pagerState
                    ) { page ->
                        MemberPagerItem(page, pagerState, onSelect, uiState)
                    }
                    IconButton(
                        onClick = {
                            AppUtils.asyncWithStart(scope) {
                                pagerState.scrollToPage(pagerState.currentPage + 1)
                            }
                        },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }
                SectionDivider(Modifier.padding(horizontal = 16.dp))
                Spacer(modifier = Modifier.height(24.dp))
                // The member count is passed as the format argument of the heading string.
                Text(
                    text = stringResource(2131953185, uiState.value.members.size),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = sectionTitleStyle()
                )
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp).verticalScroll(scrollState)
                ) {
                    // A tap on a grid card is forwarded to the holder together with the context
                    // given at construction.
                    MemberGrid(
                        Modifier.padding(horizontal = spacing.dp),
                        uiState.value.members,
                        cardWidth,
                        cardHeight,
                        uiState.value.selectedProfile
                    ) { member ->
                        repository.onMemberClick(context, member)
                    }
                }
            }
            // The effect restarts whenever the current page changes, cancelling the previous run.
            // It calls the loader object directly as a suspend block in the effect's scope.
            LaunchedEffect(pagerState.currentPage) {
                (InitialPlacesLoader(repository, pagerState, scope, uiState, columns, padding, scrollState, remember, null) as suspend CoroutineScope.() -> Unit)()
            }
            // Keyed on selectedIndex, so SelectedPlaceLoader reruns each time the selection index
            // changes, independently of page changes.
            LaunchedEffect(uiState.value.selectedIndex) {
                (SelectedPlaceLoader(uiState, scope, pagerState, repository, columns, remember, null) as suspend CoroutineScope.() -> Unit)()
            }
        } else {
            Box(
                modifier = Modifier.padding(paddingValues).fillMaxSize()
            ) {
                LoadingIndicator(Modifier.align(Alignment.Center), cardWidth)
            }
        }
    }

}
