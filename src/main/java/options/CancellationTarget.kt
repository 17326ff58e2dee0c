package options

/** The workout the member is about to cancel. */
data class CancellationTarget(val workoutId: String)
