package actions

import com.zalnerix.common.entities.api.training.Session

/** What the routine sessions screen does for its rows: back, and open a session. */
interface RoutineSessionActions {
    fun onBack()

    fun onSessionSelected(session: Session)
}
