package sa

/** A workout's statistics: [count] is handed as the Koin parameter of ActionDispatcher 25. */
class WorkoutStats(val count: Int)
