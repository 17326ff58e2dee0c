package app.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.member.MemberUiState
import com.google.accompanist.pager.PagerState

/** The pager's page [page]: the member's name (its profile once loaded); a tap hands its selection (ActionDispatcher kind 2's ProfileSelection) to [onSelect]. */
@Composable
fun MemberPagerItem(page: Int, pagerState: PagerState, onSelect: (Any?) -> Unit, uiState: State<MemberUiState>) {
    val member = uiState.value.members[page]
    val shown = uiState.value.selectedProfile?.takeIf { it.id == member.id && page == pagerState.currentPage } ?: member
    Text(shown.name, Modifier.fillMaxWidth().clickable { onSelect(app.model.ProfileSelection(shown.id)) }.padding(8.dp), textAlign = TextAlign.Center)
}
