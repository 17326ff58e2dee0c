/*
 * Draws an 8 dp circle filled with the theme's primary or secondary colour, as a composable object
 * of type (Composer, Int) -> Unit. The constructor is private, so the two companion instances are
 * the only ones.
 */
package app.defaults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** An option's mark (Defaults.primaryOption and secondaryOption): a dot in the theme's primary or secondary colour. */
class OptionContent private constructor(private val primary: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val colors = MaterialTheme.colorScheme
        // The colour scheme is read from MaterialTheme each time this composes, so the dot follows
        // the current theme.
        Box(Modifier.size(8.dp).background(if (primary) colors.primary else colors.secondary, CircleShape))
    }

    companion object {
        /**
         * Each instance is shared by every caller, so it holds no state of its own besides the
         * colour choice.
         */
        @JvmField val PRIMARY = OptionContent(true)
        @JvmField val SECONDARY = OptionContent(false)
    }
}
