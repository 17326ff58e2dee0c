package exerciseform

/** The exercise detail graph's destination; the name is the route. */
enum class ExerciseDetailRoutes { detail }
