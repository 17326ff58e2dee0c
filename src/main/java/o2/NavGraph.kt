/*
 * A single pass-through to the navigation library's start destination lookup for a graph.
 */
package o2

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination

/** androidx.navigation's NavGraph.findStartDestination, called as a static. */
object NavGraph {
    /**
     * Callable from Java without the object instance.
     */
    @JvmStatic
    fun findStartDestination(graph: androidx.navigation.NavGraph): NavDestination = graph.findStartDestination()
}
