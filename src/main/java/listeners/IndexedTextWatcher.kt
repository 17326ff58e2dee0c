package listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent

/**
 * A text watcher chosen by [index]; 1 is the send bar's message field, whose send button is enabled
 * only while the field holds more than blanks, so an empty message can't be sent.
 */
class IndexedTextWatcher(private val index: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            1 -> (target as BottomBarSendMessageComponent).binding.ivSendMessage.isEnabled = !s.isNullOrBlank()
        }
    }
}
