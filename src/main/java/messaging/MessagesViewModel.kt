package messaging

import androidx.lifecycle.ViewModel
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import kotlinx.coroutines.flow.MutableStateFlow

/** The messages of the open chat room on the chat service, and sending to it as the member. */
class MessagesViewModel : ViewModel() {
    private val client = ConversationsClient("member")
    private var conversation: Conversation? = null
    private val listener = ConversationListener { messages.value = conversation?.getLastMessages(MESSAGES).orEmpty() }
    val messages = MutableStateFlow<List<Message>>(emptyList())

    /** Shows the messages of room [idRoom] and follows the new ones. */
    fun open(idRoom: String) {
        close()
        conversation = client.getConversation(idRoom).also {
            it.addListener(listener)
            messages.value = it.getLastMessages(MESSAGES)
        }
    }

    fun close() {
        conversation?.removeListener(listener)
        conversation = null
        messages.value = emptyList()
    }

    /** Sends [text] to the open room; blank text is not sent. */
    fun send(text: String) {
        if (text.isNotBlank()) conversation?.sendMessage("member", text.trim())
    }

    override fun onCleared() {
        close()
        client.shutdown()
    }

    private companion object {
        const val MESSAGES = 50
    }
}
