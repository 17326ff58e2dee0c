/*
 * Builds the chat list as one lazy column: a header item drawn by ConversationListLambda, an
 * optional empty-state item, then one clickable row per conversation or per professional category,
 * depending on the selected tab. Row taps hand the local onChatEvent handler to ChatActionLambda.
 * That handler either asks roomViewModel to open the room or starts ProfessionalForNewChatActivity
 * with the category as the "category" extra.
 */
package app.ui3

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatActionLambda
import app.chat.ui.ChatDividerLambda
import app.chat.ui.ConversationListLambda
import chatcontent.ChatContentType
import chatevents.OpenConversation
import chatevents.OpenProfessionalCategory
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import messaging.RoomViewModel
import org.koin.androidx.compose.getViewModel

/**
 * My chats' list: the header (title, the tabs in [tabs], the search), then the conversations, each
 * opening its room, or the professional categories, each starting a new chat; an empty list shows
 * the empty state, whose action starts a new chat. The header's actions go to [onActionInTab].
 */
@Composable
fun ChatTabsContent(
    isAuthorizedToScanQrCode: Boolean,
    title: String,
    themeColor: Int,
    accentColor: Long,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    maximumChannelState: Boolean,
    tabs: List<Pair<String, Boolean>>,
    selectedTab: ChatContentType,
    onTabSelected: (ChatContentType) -> Unit,
    isPremiumActive: Boolean,
    onActionInTab: (String) -> Unit,
    onNewChat: () -> Unit,
    staffList: List<ProfessionalCategory>,
    chatItemList: List<ConversationActive>,
    timeZone: TimeZoneData,
    roomViewModel: RoomViewModel = getViewModel(),
) {
    val context = LocalContext.current
    // One modifier shared by every row: full width, 16 dp at the sides and 12 dp above and below.
    // Each row adds its own clickable on top of it.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    // A row's tap is a chat event (ChatActionLambda 1 and 2): a conversation opens its room, a category a new chat.
    val onChatEvent: (Any?) -> Any? = { event ->
        when (event) {
            is OpenConversation -> event.conversation.let { roomViewModel.openRoom(RoomActive(it.idConversation, it.name, it.urlImage)) }
            is OpenProfessionalCategory ->
                context.startActivity(Intent(context, ProfessionalForNewChatActivity::class.java).putExtra("category", event.category))
            else -> Unit
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // The lambda is built with the header arguments and then called with the item scope
            // and the current composer. A header action is turned into text before it reaches
            // onActionInTab, so a null action arrives as "null".
            ConversationListLambda(
                isAuthorizedToScanQrCode, isPremiumActive, { action: Any? -> onActionInTab(action.toString()) }, title,
                selectedTab, themeColor, tabs, onTabSelected, true, searchText, onSearchTextChange,
            )(this, currentComposer, 0)
        }
        // Emptiness follows the visible tab: INBOX checks the conversations, and any other tab
        // checks the categories. For example, with no conversations but five categories, INBOX
        // shows the empty state and the other tab does not.
        val empty = if (selectedTab == ChatContentType.INBOX) chatItemList.isEmpty() else staffList.isEmpty()
        if (empty) item { ChatDividerLambda(0xFF757575.toInt(), accentColor, onNewChat)(this, currentComposer, 0) }
        if (selectedTab == ChatContentType.INBOX) {
            // Only the selected tab's list is emitted, and an empty list adds no rows, which
            // leaves just the header and the empty state.
            items(chatItemList) { chat ->
                Text(chat.name, rowModifier.clickable { ChatActionLambda(onChatEvent, 2, chat).invoke() })
            }
        } else {
            items(staffList) { category ->
                Text(
                    category.name,
                    rowModifier.clickable { ChatActionLambda(onChatEvent, 1, category).invoke() },
                )
            }
        }
    }
}
