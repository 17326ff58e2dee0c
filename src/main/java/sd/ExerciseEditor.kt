package sd

/** The settings an exercise editor works with. */
class ExerciseParams

/** Edits an exercise with [params] (ActionDispatcher 2 makes it). */
class ExerciseEditor(val params: ExerciseParams)
