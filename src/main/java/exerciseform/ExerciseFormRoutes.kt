package exerciseform

/** The exercise form graph's destinations; the name is the route. */
enum class ExerciseFormRoutes { form, edit }
