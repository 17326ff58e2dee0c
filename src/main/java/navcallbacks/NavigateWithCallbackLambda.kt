package navcallbacks

import androidx.navigation.NavHostController

/** Back: [navController] pops its screen; at the graph's first screen [onExit] runs instead. [kind] is the caller's variant. */
class NavigateWithCallbackLambda(private val navController: NavHostController, private val onExit: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (navController.previousBackStackEntry == null || !navController.popBackStack()) onExit()
    }
}
