package rooms

import androidx.navigation.NavController

/** Leaves the room picker. */
class RoomsNavigator(private val navController: NavController) {
    fun back() {
        navController.popBackStack()
    }
}
