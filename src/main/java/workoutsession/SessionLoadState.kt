package workoutsession

/** Whether the workout session is still loading. */
data class SessionLoadState(val isLoading: Boolean = false)
