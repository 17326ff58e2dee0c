package listeners

import android.view.View
import app.obsalin.adapter.RoutineSessionAdapter
import app.obsalin.adapter.TemplateAdapter
import com.zalnerix.common.entities.api.obsalin.Template

/** A row's click handler chosen by [index]; 5 is a session row of a routine (after its header), 6 a template row of an objective. */
class IndexedClickListener(private val position: Int, private val index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            5 -> (target as RoutineSessionAdapter).let { it.actions.onSessionSelected(it.workoutSession.sessions[position - 1]) }
            6 -> (target as TemplateAdapter).let { it.delegate.onTemplateSelected((it.data.second as List<*>)[position] as Template) }
        }
    }
}
