package navgraph

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.asFunction

/** Navigation-compose's graph builder calls as the decompiled code makes them. */
object GraphExtensions {
    /** composable(route): [content], a compiled (NavBackStackEntry, Composer, Int) lambda, draws the destination. */
    @JvmStatic
    fun screen(builder: NavGraphBuilder, route: Enum<*>, content: Any) {
        val draw = content.asFunction<(NavBackStackEntry, Composer, Int) -> Unit>()
        builder.composable(route.name) { entry -> draw(entry, currentComposer, 0) }
    }
}
