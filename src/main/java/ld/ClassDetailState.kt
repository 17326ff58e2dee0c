package ld

/** What the class detail screen shows: loading or not. */
data class ClassDetailState(val isLoading: Boolean = false)
