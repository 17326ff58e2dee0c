package S8

import android.view.View
import app.ui.dispatch.UiTaskRunnable
import android.widget.Toast
import androidx.lifecycle.Observer
import com.twilio.conversations.Message
import com.zalnerix.chat.ui.fragments.ConversationFragment
import Q8.ConversationAdapter

/**
 * The conversation screen's observer of one of its view models' values, chosen by [kind]: 2 the
 * messages, 6 a downloaded media, 7 an error, 9 the other side's presence; the others change
 * nothing on screen.
 */
internal class ConversationObserver(private val fragment: ConversationFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val messages = value as List<Message>
                val adapter = binding.duration.adapter as? ConversationAdapter
                    ?: ConversationAdapter("member").also { binding.duration.adapter = it }
                adapter.items = messages
                if (messages.lastOrNull()?.author == "member") binding.bottomBarSendMessage.resetInput()
                // scrolls to the last message, then hides the loading view
                binding.duration.post(UiTaskRunnable(fragment, 1, adapter))
            }
            6 -> binding.pbDownloadingMedia.visibility = View.GONE
            7 -> {
                binding.pbDownloadingMedia.visibility = View.GONE
                Toast.makeText(fragment.requireContext(), value as String, Toast.LENGTH_LONG).show()
            }
            9 -> binding.toolbarConversation.setIsOnlineStatus(value as Boolean?)
        }
    }
}
