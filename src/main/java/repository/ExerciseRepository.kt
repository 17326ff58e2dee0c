package repository

/** The exercises of the member's workouts. */
class ExerciseRepository
