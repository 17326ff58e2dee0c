package Nb

/** What the icebreaker screen shows: loading or not. */
data class IcebreakerState(val isLoading: Boolean = false)
