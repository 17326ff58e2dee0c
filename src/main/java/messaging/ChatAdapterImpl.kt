package messaging

import android.content.Context
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/** The member's subscribed chats as the chats view model hands them on, for the list of [kind] shown in [context]. */
class ChatAdapterImpl(val context: Context, val kind: Int) {
    var chats: List<ConversationActive> = emptyList()
}
