package status

/** Where the member stands in an exercise at the gym: doing a series, or resting between two. */
enum class ExerciseStatusGym { EXERCISING, RESTING }
