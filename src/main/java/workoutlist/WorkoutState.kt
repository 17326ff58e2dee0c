package workoutlist

/** The workout being done: which serie is selected. */
data class WorkoutState(val selectedIndex: Int = 0)
