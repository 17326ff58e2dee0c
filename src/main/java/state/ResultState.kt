package state

/** What the timer counted: the seconds of work and the rounds (or timers) finished. */
data class ResultState(val workedSeconds: Long = 0, val rounds: Int = 0)
