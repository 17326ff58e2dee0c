package routine

/** An exercise of a routine, as the exercise bank is asked to replace it. */
class RoutineExercise(val id: String = "", val name: String = "")
