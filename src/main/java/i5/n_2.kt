/*
 * Adapts a primary-button call that carries a composer and flag arguments onto
 * widgets.PrimaryButton, run inside that composer.
 */
package i5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call
import components.ButtonState
import widgets.PrimaryButton

/** The app's primary button under its obfuscated name (widgets.PrimaryButton). */
object n_2 {
    /**
     * onClick is wrapped in a new lambda, so whatever it returns is discarded; text, state,
     * modifier and both colours go through as given.
     */
    @JvmStatic
    fun c(
        text: String, state: ButtonState, modifier: Modifier, onClick: () -> Any?, backgroundColor: Color, contentColor: Color,
        loading: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call { PrimaryButton(text, state, modifier, { onClick() }, backgroundColor, contentColor) }
}
