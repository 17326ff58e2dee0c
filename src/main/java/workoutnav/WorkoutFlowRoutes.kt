package workoutnav

/** The workout flow graph's destinations; the name is the route. */
enum class WorkoutFlowRoutes { start, flow, progress, review, result, summary, manual }
