package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatcontent.ChatContentType
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messaging.ChatAdapterImpl
import messaging.ChatApi

/** My chats: the member's conversations and the professionals to start one with, from the backend's chat API. */
class ChatViewModel(private val api: ChatApi, val settingsRepository: AppConfig) : ViewModel() {
    data class UiState(
        val isLoading: Boolean = true,
        val conversations: List<ConversationActive> = emptyList(),
        val staff: List<ProfessionalCategory> = emptyList(),
    )

    val uiState = MutableStateFlow(UiState())
    val selectedConversations = mutableListOf<ConversationActive>()
    val selectedProfessionals = mutableListOf<ProfessionalCategory>()

    /** Loads both lists again, unfiltered; a failed load keeps what was shown. */
    fun refreshChats() {
        viewModelScope.launch {
            val state = try {
                uiState.value.copy(conversations = api.conversations(""), staff = api.professionals(""))
            } catch (e: Exception) {
                uiState.value
            }
            uiState.value = state.copy(isLoading = false)
        }
    }

    fun updateState(isLoading: Boolean) {
        uiState.value = uiState.value.copy(isLoading = isLoading)
    }

    /** Loads the member's conversations into [adapter] and the state; a failed load keeps what was shown. */
    suspend fun getSubscribedChats(adapter: ChatAdapterImpl) {
        val chats = try {
            api.conversations("")
        } catch (e: Exception) {
            uiState.value.conversations
        }
        adapter.chats = chats
        uiState.value = uiState.value.copy(conversations = chats, isLoading = false)
    }

    /** Loads the list of [type] whose entries match [search]. */
    fun loadChats(type: ChatContentType, search: String) {
        viewModelScope.launch {
            try {
                uiState.value = when (type) {
                    ChatContentType.INBOX -> uiState.value.copy(conversations = api.conversations(search))
                    ChatContentType.PROFESSIONALS -> uiState.value.copy(staff = api.professionals(search))
                }
            } catch (e: Exception) {
                // the list stays as it was
            }
        }
    }
}
