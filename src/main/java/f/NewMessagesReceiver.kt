package f

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnerix.chat.ui.fragments.ConversationFragment

/**
 * The chat screens' receiver of the new-message broadcast; [kind] 9 reloads the open conversation.
 * Kind 10 is my chats', whose reload was lost with that screen's body.
 */
internal class NewMessagesReceiver(private val kind: Int, private val owner: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            9 -> (owner as ConversationFragment).let { it.chatViewModel.loadConversation(it.conversationArgs.conversation.idConversation) }
        }
    }
}
