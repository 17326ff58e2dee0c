package l5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.compose.asFunction
import app.compose.call

/** Navigation-compose's NavHost under its obfuscated name. */
object d_2 {
    /** NavHost(navController!!, startDestination, modifier, route, builder); a null modifier is Modifier. */
    @JvmStatic
    fun J(navController: NavHostController?, startDestination: String, modifier: Modifier?, route: String?, builder: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.call { NavHost(navController!!, startDestination, modifier ?: Modifier, route = route, builder = builder.asFunction<(NavGraphBuilder) -> Unit>()) }
    }
}
