/*
 * Reads the app's primary and secondary colours from resources, either inside composition or
 * through a composer passed in by the caller.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.compose.call
import com.zalnerix.R

/** The app's colours as a view model hands them to its screen. */
class Palette {
    val colors = PaletteColors()
}

class PaletteColors {
    /**
     * For callers that hold a Composer rather than a composable scope; it reads the same resource
     * as primary().
     */
    fun primary(composer: Composer): Color = composer.call { colorResource(R.color.primary) }

    fun secondary(composer: Composer): Color = composer.call { colorResource(R.color.secondary) }

    @Composable
    fun primary(): Color = colorResource(R.color.primary)

    @Composable
    fun secondary(): Color = colorResource(R.color.secondary)
}
