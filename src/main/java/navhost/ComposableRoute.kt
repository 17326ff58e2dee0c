package navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.asFunction

/** Adds a destination at [route] that shows [content], a compiled (scope, entry) composable lambda. */
fun NavGraphBuilder.composableRoute(route: String, content: Any) {
    composable(route, content = content.asFunction<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
}
