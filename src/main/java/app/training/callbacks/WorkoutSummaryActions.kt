package app.training.callbacks

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession

/** The workout summary screen: told of its back button and of a tapped session. */
interface WorkoutSummaryActions {
    fun onBack()

    fun onSessionSelected(session: MemberWorkoutSession)
}
