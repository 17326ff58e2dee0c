package navactions

import androidx.navigation.NavHostController

/** Goes to the route it is handed, in [navController]'s graph. [kind] is the caller's variant. */
class NavigateLambda(private val navController: NavHostController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) = navController.navigate(route.toString())
}
