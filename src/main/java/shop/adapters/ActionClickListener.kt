package shop.adapters

import android.view.View
import app.training.adapter.SessionHistoryItem
import com.zalnerix.common.entities.api.training.historical.HistoricalSession

/** Click handlers merged into one class; [kind] 9 hands a session history row ([item]) to its screen. */
class ActionClickListener(private val kind: Int, private val item: Any) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        if (kind == 9) {
            val row = item as SessionHistoryItem
            row.listener.onSessionSelected(row.exercise, row.sessionGroup.second as List<HistoricalSession>)
        }
    }
}
