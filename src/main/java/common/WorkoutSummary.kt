package common

/** What a workout's ranges are picked for: its title and how many items it holds. */
class WorkoutSummary(val title: String = "", val itemCount: Int = 0)
