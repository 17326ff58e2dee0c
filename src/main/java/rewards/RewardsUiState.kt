package rewards

/** The rewards screen: loading, then the member's [points]. */
data class RewardsUiState(val isLoading: Boolean = true, val points: Int = 0)
