/*
 * Builds a graph with a single destination at the start route c_2.a.d. While that destination
 * shows, a system back press calls onBackPressed.
 */
package nc

import androidx.activity.compose.BackHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/** Builds AppUtils.showNavHost's graph: its start route, where back calls [onBackPressed]. */
class e_2(private val onBackPressed: () -> Any?, private val navController: NavHostController) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(c_2.a.d) {
            // BackHandler is enabled by default, so it takes every back press here.
            // onBackPressed's result is ignored.
            BackHandler { onBackPressed() }
        }
    }
}
