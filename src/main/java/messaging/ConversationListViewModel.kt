package messaging

import W8.SharedPreferenceManager
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * My chats: the conversations and professionals found for the search, and who wrote since they were seen;
 * [chatPreferences] keeps the chat's state on the device.
 */
class ConversationListViewModel(val api: ChatApi, val chatPreferences: SharedPreferenceManager) : ViewModel() {
    val conversations = MutableStateFlow<List<ConversationActive>>(emptyList())
    val professionals = MutableStateFlow<List<ProfessionalCategory>>(emptyList())
    val newMessagesFrom = MutableStateFlow<Set<String>>(emptySet())
}
