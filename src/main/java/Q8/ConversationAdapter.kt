/*
 * Shows Twilio messages in a RecyclerView. Each row is a padded, full-width TextView built in
 * code. Binding a row sets its text and aligns it by comparing the message author with the member
 * id given at construction.
 */
package Q8

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.twilio.conversations.Message

/** The conversation's messages, one text row each; the member's own ones on the right. */
class ConversationAdapter(private val member: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Message> = emptyList()
        set(value) {
            field = value
            // Every replacement redraws all rows, since no diff is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setPadding(24, 12, 24, 12)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = items[position]
        (holder.itemView as TextView).apply {
            text = message.body
            // An author equal to member (for example "member", as ConversationObserver passes)
            // goes to the end side; any other author, null included, goes to the start.
            gravity = if (message.author == member) Gravity.END else Gravity.START
        }
    }
}
