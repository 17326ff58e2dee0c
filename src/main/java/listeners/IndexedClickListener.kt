package listeners

import android.view.View
import com.zalnerix.chat.ui.components.ToolbarConversationComponent

/** A click handler chosen by [index]; 5 is the conversation toolbar's back arrow. */
class IndexedClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            5 -> (target as ToolbarConversationComponent).callback?.onBack()
        }
    }
}
