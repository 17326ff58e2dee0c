package workoutoptions

/** What the workout's options sheet offers. */
enum class WorkoutOption { SAVE_TRAINING }
