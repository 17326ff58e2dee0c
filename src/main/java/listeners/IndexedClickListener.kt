package listeners

import android.view.View
import app.obsalin.adapter.RoutineSessionAdapter
import app.obsalin.adapter.TemplateAdapter
import com.zalnerix.chat.ui.components.ToolbarConversationComponent
import com.zalnerix.common.entities.api.obsalin.Template

/**
 * A click handler chosen by [index]; 5 is the conversation toolbar's back arrow or, for a routine's
 * adapter, a session row (after its header); 6 a template row of an objective. Row handlers
 * are built with the row's [position].
 */
class IndexedClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
    private var position = 0

    constructor(position: Int, index: Int, target: Any) : this(index, target) {
        this.position = position
    }

    override fun onClick(v: View?) {
        when (index) {
            5 -> if (target is RoutineSessionAdapter) {
                target.actions.onSessionSelected(target.workoutSession.sessions[position - 1])
            } else {
                (target as ToolbarConversationComponent).callback?.onBack()
            }
            6 -> (target as TemplateAdapter).let { it.delegate.onTemplateSelected((it.data.second as List<*>)[position] as Template) }
        }
    }
}
