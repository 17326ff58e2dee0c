package Gb

/** What the list screen shows: loading or not. */
data class ListScreenState(val isLoading: Boolean = false)
