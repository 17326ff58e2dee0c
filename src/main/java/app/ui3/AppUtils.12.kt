package app.ui3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.chat.ChatRoomSheetViewModel
import app.chat.ChatRoomViewModel
import app.chat.ChatViewModel
import app.chat.model.ChatContentType
import app.chat.ui.ChatRoomScreen
import app.ui.components.LoadingIndicator
import app.ui.compose.CardContainer
import app.ui.compose.PhotoHeaderContent
import app.ui.lifecycle.OnLifecycleEvent
import app.ui.theme.AppShapes
import app.workout.WorkoutBannerData
import app.workout.WorkoutHeaderData
import app.workout.WorkoutTrainingItem
import app.workout.ui.WorkoutContent
import com.zalnerix.common.entities.api.CenterPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.customapp.ChatCustomization
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import java.util.logging.Level
import java.util.logging.Logger
import org.koin.androidx.compose.getViewModel

object AppUtils {

    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmField
    var enabled: Boolean = true

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ChatScreen(
        onActionInTab: (String) -> Unit,
        myChatViewModel: ChatViewModel,
        chatRoomViewModel: ChatRoomViewModel = getViewModel(),
        chatRoomSheetViewModel: ChatRoomSheetViewModel = getViewModel(),
    ) {
        val uiState by myChatViewModel.uiState.collectAsState()
        val activeRoom: RoomActive? by chatRoomViewModel.activeRoom.collectAsState()
        val settingsRepository = myChatViewModel.settingsRepository
        val primaryColor = settingsRepository.customAppRepository.primaryColor()
        val customAppRepository = settingsRepository.customAppRepository
        val secondaryColor = customAppRepository.secondaryColor()
        var isRefreshing by remember { mutableStateOf(false) }
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                myChatViewModel.refreshChats()
            }
        )
        var searchText by remember { mutableStateOf("") }
        var contentTypeState: MutableState<ChatContentType> =
            remember { mutableStateOf(ChatContentType.PROFESSIONALS) }
        val context = LocalContext.current
        // Reloads the visible list when a new chat message is announced
        val newMessagesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                myChatViewModel.loadChats(contentTypeState.value, searchText)
            }
        }
        val filter = IntentFilter("com.Intelinova.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            if (uiState.isLoading) {
                LoadingIndicator(color = primaryColor)
            } else {
                // Loading has finished, so the pull-to-refresh spinner stops.
                isRefreshing = false
                // Sent on every composition where loading has finished.
                context.sendBroadcast(Intent("com.Intelinova.TgApp.UPDATE_CHAT_BADGE"))
                // Remembered, so the starting tab is chosen once from the first loaded result:
                // INBOX when conversations exist, else PROFESSIONALS.
                contentTypeState = remember {
                    mutableStateOf(
                        if (uiState.conversations.isEmpty()) {
                            ChatContentType.PROFESSIONALS
                        } else {
                            ChatContentType.INBOX
                        }
                    )
                }
                val permission: CustomMemberPermission? = customAppRepository.customMemberPermission()
                val isAuthorizedToScanQrCode = permission?.isActiveQrReader ?: false
                val inboxChatViewStr =
                    settingsRepository.customAppRepository.customApp?.chat ?: ChatCustomization()
                val inboxChatTitle: String = inboxChatViewStr.name ?: ""
                val themeColor = customAppRepository.themeColorArgb()
                val accentColor = customAppRepository.secondaryColor()
                val selectedTab = contentTypeState.value
                // At most 5 chats can be selected in each list
                val maximumChannelState =
                    if (selectedTab == ChatContentType.INBOX) {
                        // Checks only the selection of the tab being shown.
                        myChatViewModel.selectedConversations.size >= 5
                    } else {
                        myChatViewModel.selectedProfessionals.size >= 5
                    }
                val text = (settingsRepository.customAppRepository.customApp?.chat ?: ChatCustomization())
                    .conversationListText ?: ""
                val shouldShowConversation = uiState.conversations.isNotEmpty()
                val text6 = (settingsRepository.customAppRepository.customApp?.chat ?: ChatCustomization())
                    .staffListText ?: ""
                // The conversation tab appears only when there are conversations; the staff tab is
                // always shown.
                val tabs = listOf(text to shouldShowConversation, text6 to true)

                val centerPermission: CenterPermissionDataSettings =
                    settingsRepository.accountSettings().centerPermission
                val memberPermission: MemberPermissionDataSettings = settingsRepository.memberPermissions()
                var isPremiumActive = false
                try {
                    // Loyalty alone enables it; otherwise the center premium flag and the member's
                    // premium service flag are both needed.
                    isPremiumActive = centerPermission.isActiveLoyalty ||
                        (centerPermission.isActivePremium && memberPermission.isActiveServicePremiun)
                } catch (e: Exception) {
                    // Missing permission data counts as not active
                }

                val chatItemList = uiState.conversations
                val staffList = uiState.staff
                val timeZone: TimeZoneData = settingsRepository.timeZone()
                // Keeps the search text so reloads from broadcasts or a closed room use the same
                // filter.
                val onSearchTextChange = { value: String ->
                    searchText = value
                    myChatViewModel.loadChats(contentTypeState.value, value)
                }
                // Switching tabs only changes the selection and does not reload.
                val onTabSelected = { type: ChatContentType -> contentTypeState.value = type }
                // Starting a new chat moves to the professionals tab.
                val onNewChat = { contentTypeState.value = ChatContentType.PROFESSIONALS }

                ChatTabsContent(
                    isAuthorizedToScanQrCode,
                    inboxChatTitle,
                    themeColor,
                    accentColor,
                    searchText,
                    onSearchTextChange,
                    maximumChannelState,
                    tabs,
                    contentTypeState.value,
                    onTabSelected,
                    isPremiumActive,
                    onActionInTab,
                    onNewChat,
                    staffList,
                    chatItemList,
                    timeZone
                )
            }
            // Drawn above both the loading indicator and the list so pulling works in either
            // state.
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = primaryColor
            )
        }
        // The room screen is laid over the list while a room is active.
        AnimatedVisibility(visible = activeRoom != null) {
            ChatRoomScreen(
                secondaryColor,
                activeRoom,
                chatRoomSheetViewModel,
                chatRoomViewModel,
                context,
                onActionInTab
            )
        }
        // Closing a room reloads the list the same way a new-message broadcast does, with no
        // intent.
        LaunchedEffect(Unit) {
            chatRoomViewModel.roomClosed.collect {
                newMessagesReceiver.onReceive(context, null)
            }
        }
        OnLifecycleEvent { event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Registered on resume and unregistered on pause, so broadcasts are handled
                    // only while the screen is in the foreground. Each resume also refreshes the
                    // chats.
                    context.registerReceiver(newMessagesReceiver, filter)
                    myChatViewModel.refreshChats()
                }
                Lifecycle.Event.ON_PAUSE -> context.unregisterReceiver(newMessagesReceiver)
                else -> Unit
            }
        }
    }

    @Composable
    fun PhotoHeader(
        photo: Any,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
    ) {
        CardContainer(
            modifier.padding(bottom = 195.dp),
            AppShapes.headerShape,
            false,
        ) {
            PhotoHeaderContent(photo, title, subtitle)
        }
    }
}
