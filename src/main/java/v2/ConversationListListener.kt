package v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.chat.ui.fragments.ConversationFragment

/** [kind] 1: when the messages list shrinks (the keyboard opens), the last message stays in sight. */
internal class ConversationListListener(private val kind: Int, private val fragment: ConversationFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val count = (v as RecyclerView).adapter?.itemCount ?: 0
        if (bottom < oldBottom && count > 0) v.post { v.scrollToPosition(count - 1) }
    }
}
