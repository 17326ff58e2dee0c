package plans

/** The plans screen's state. */
data class PlanScreenState(val isLoading: Boolean)
