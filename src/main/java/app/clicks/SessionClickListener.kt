package app.clicks

import android.view.View
import app.training.adapter.WorkoutSummaryAdapter
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession

/** A tap on the session card at adapter [position] (row 0 is the header). */
class SessionClickListener(private val position: Int, private val adapter: WorkoutSummaryAdapter) : View.OnClickListener {
    override fun onClick(v: View?) = adapter.actions.onSessionSelected(adapter.sessions[position - 1] as MemberWorkoutSession)
}
