package l5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.compose.asFunction
import app.compose.call
import app.compose.asComposable
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.graphics.Shape

/** Navigation-compose's NavHost under its obfuscated name. */
object d_2 {
    /** NavHost(navController!!, startDestination, modifier, route, builder); a null modifier is Modifier. */
    @JvmStatic
    fun J(navController: NavHostController?, startDestination: String, modifier: Modifier?, route: String?, builder: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.call { NavHost(navController!!, startDestination, modifier ?: Modifier, route = route, builder = builder.asFunction<(NavGraphBuilder) -> Unit>()) }
    }

    /** material3's DropdownMenu(expanded, onDismissRequest, modifier) around [content]; the other arguments are left at the menu's own. */
    @JvmStatic
    fun s(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier, offset: Long, scrollState: Any?, properties: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.call { DropdownMenu(expanded, { onDismissRequest() }, modifier) { content.asComposable()() } }
    }

    /**
     * A card (material3's) with [shape], [colors] (null: the card's own) and [elevation] in dp around [content]; the
     * packed colour is the lowered call's default.
     */
    @JvmStatic
    fun j(modifier: Modifier, shape: Shape, color: Long, colors: CardColors?, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.call {
            Card(modifier, shape, colors ?: CardDefaults.cardColors(), CardDefaults.cardElevation(elevation.dp)) { content.asComposable()() }
        }
    }

    /** Kotlin's capitalize: [text] with its first letter upper case. */
    @JvmStatic
    fun D0(text: String): String = text.replaceFirstChar { it.titlecase() }

    /** Compose Material's Button, handed on to material3's with the same arguments; the lowered call's defaults are given. */
    @JvmStatic
    fun i(
        onClick: (() -> Any?)?, modifier: Modifier, enabled: Boolean, interactionSource: Any?, elevation: ButtonElevation?, shape: Shape,
        border: Any?, colors: ButtonColors, contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.call { Button({ onClick!!() }, modifier, enabled, shape, colors, elevation) { content.asComposable()() } }
    }
}
