package model

/** The timer's count as it runs: the seconds left of this phase and its length, the round, whether it is a rest and whether it is counting. */
data class TimerValues(
    val remainingSeconds: Long = 0,
    val phaseSeconds: Long = 0,
    val round: Int = 0,
    val isResting: Boolean = false,
    val isRunning: Boolean = false,
)
