package Ia

/** An exercise's status, handed as the one Koin parameter of ActionDispatcher 28. */
class ExerciseStatus
