package destinations

/** A screen of a navigation graph, by its route. */
class Destination(val route: String)
