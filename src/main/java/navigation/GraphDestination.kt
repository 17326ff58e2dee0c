package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Registers [content] as the destination [route] of a nav graph. */
fun NavGraphBuilder.destination(route: String, content: @Composable () -> Unit) = composable(route) { content() }
