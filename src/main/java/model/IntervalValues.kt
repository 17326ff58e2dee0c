package model

/** The intervals the timer counts in INTERVALS mode: [rounds] rounds of [workSeconds] work, each but the last followed by [restSeconds] rest. */
data class IntervalValues(val workSeconds: Int = 30, val restSeconds: Int = 10, val rounds: Int = 3)
