package repository

/** The source of the member's workouts and programs. */
class ProgramSource
