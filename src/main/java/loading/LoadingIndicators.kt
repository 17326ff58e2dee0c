/*
 * Wraps Material's circular spinner for callers that pass a composer, change flags and a defaults
 * mask.
 */
package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call

object LoadingIndicators {
    /** A spinning progress indicator; [defaults] bit 1 leaves the modifier out. */
    @JvmStatic
    fun spinner(modifier: Modifier?, color: Color, composer: Composer, changed: Int, defaults: Int) {
        // With the mask's lowest bit clear, modifier must be non-null, or !! throws.
        composer.call { CircularProgressIndicator(if (defaults and 1 != 0) Modifier else modifier!!, color) }
    }
}
