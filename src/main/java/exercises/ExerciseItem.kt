package exercises

/** An exercise as a list shows it: its name and description. */
data class ExerciseItem(val name: String, val description: String)
