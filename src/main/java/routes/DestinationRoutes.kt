package routes

import destinations.Destination

/** The destinations of the flow graph: START is its first screen. */
object DestinationRoutes {
    @JvmField
    val START = Destination("start")
}
