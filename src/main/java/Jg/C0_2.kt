/*
 * Resolves a color resource id to a Compose Color within the given composer's composition.
 */
package Jg

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.compose.call

/** colorResource under its obfuscated name. */
object C0_2 {
    @JvmStatic
    fun A(id: Int, composer: Composer): Color = composer.call { colorResource(id) }
}
