package menu

/** The menu graph's destinations; the name is the route. */
enum class MenuRoutes { main, alarms }
