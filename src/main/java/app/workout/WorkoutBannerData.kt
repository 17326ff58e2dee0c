package app.workout

/** The banner shown over a workout's items: its message. */
data class WorkoutBannerData(val message: String)
