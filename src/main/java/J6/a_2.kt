package J6

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.call

/** The theme's typography under its obfuscated name. */
object a_2 {
    /** A title's style */
    @JvmStatic
    fun P(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.titleLarge }

    /** A body text's style */
    @JvmStatic
    fun l(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.bodyMedium }
}
