package graph

import destinations.Destination
import navgraph.GraphBuilder
import navhost.composableRoute

/** Adds [destination] to the graph, showing [content]. */
fun addDestination(builder: GraphBuilder, destination: Destination, content: Any) {
    builder.composableRoute(destination.route, content)
}
