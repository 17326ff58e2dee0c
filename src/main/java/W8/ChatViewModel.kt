package W8

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import viewmodel.AppSettings

/** One conversation of the member on the chat service: its messages, sending, and the chat's state in preferences. */
class ChatViewModel(
    val conversationSid: String,
    application: Application,
    val appSettings: AppSettings,
) : AndroidViewModel(application) {
    val sharedPreferenceManager = SharedPreferenceManager(application)
    val state = MutableLiveData<Boolean>()
    val messages = MutableLiveData<List<Message>>()
    val typingList = MutableLiveData<List<String>>()
    val readStatus = MutableLiveData<Boolean>()
    val participants = MutableLiveData<List<String>>()
    val media = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val uploadMessage = MutableLiveData<Boolean>()

    private var client: ConversationsClient? = null
    private var conversation: Conversation? = null
    private val listener = ConversationListener { messages.postValue(conversation?.getLastMessages(MESSAGES)) }

    /** Connects the member to the chat service; state is true once connected. */
    fun connectToChat() {
        client = ConversationsClient("member")
        state.value = true
    }

    /** Shows the conversation of [idConversation] and follows its new messages. */
    fun loadConversation(idConversation: String) {
        val client = client ?: return run { errorMessage.value = "Not connected to the chat" }
        conversation?.removeListener(listener)
        conversation = client.getConversation(idConversation).also {
            it.addListener(listener)
            messages.value = it.getLastMessages(MESSAGES)
        }
    }

    fun sendMessage(text: String) {
        val conversation = conversation ?: return run { errorMessage.value = "No conversation loaded" }
        conversation.sendMessage("member", text)
    }

    /** Clears the notifications the chat has shown. */
    fun markNotificationsRead() {
        (getApplication<Application>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /** Asks for the file of a media message; the stand-in chat service has no media, so it reports that. */
    fun getMediaFile(ssid: String) {
        errorMessage.value = "No media for $ssid"
    }

    fun shutdown() {
        conversation?.removeListener(listener)
        client?.shutdown()
        state.value = false
    }

    private companion object {
        const val MESSAGES = 50
    }
}
