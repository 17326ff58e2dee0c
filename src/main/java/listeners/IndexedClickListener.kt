package listeners

import android.view.View
import app.obsalin.adapter.RoutineSessionAdapter
import app.obsalin.adapter.TemplateAdapter
import com.zalnerix.chat.ui.components.ToolbarConversationComponent
import com.zalnerix.common.entities.api.obsalin.Template

/**
 * A click handler chosen by [index]: 5 is the conversation toolbar's back arrow, or a session row of a
 * routine (after its header); 6 a template row of an objective. [position] is the row's, for the rows.
 */
class IndexedClickListener(private val position: Int, private val index: Int, private val target: Any) : View.OnClickListener {
    constructor(index: Int, target: Any) : this(0, index, target)

    override fun onClick(v: View?) {
        when (index) {
            5 -> if (target is ToolbarConversationComponent) {
                target.callback?.onBack()
            } else {
                (target as RoutineSessionAdapter).let { it.actions.onSessionSelected(it.workoutSession.sessions[position - 1]) }
            }
            6 -> (target as TemplateAdapter).let { it.delegate.onTemplateSelected((it.data.second as List<*>)[position] as Template) }
        }
    }
}
