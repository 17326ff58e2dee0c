package repository

/** The sessions of the workouts in a program. */
class WorkoutSessionRepository
