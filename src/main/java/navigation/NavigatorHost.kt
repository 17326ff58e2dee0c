package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * The navigation controller's step that puts a destination on the back stack once its navigator
 * has accepted the entry (NavController's navigate for an entry, which is internal): the public
 * navigate to the destination's id with the arguments.
 */
class NavigatorHost(private val controller: NavController) {
    fun navigate(destination: NavDestination, arguments: Bundle?, entry: NavBackStackEntry, restoredEntries: List<*>) {
        controller.navigate(destination.id, arguments)
    }
}
