package graph

import androidx.navigation.NavGraphBuilder
import destinations.Destination
import navhost.composableRoute

/** Adds [destination] to the graph, showing [content]. */
fun addDestination(builder: NavGraphBuilder, destination: Destination, content: Any) {
    builder.composableRoute(destination.route, content)
}
