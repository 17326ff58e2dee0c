package J6

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.call

/** The app's theme text styles under their obfuscated name, from material3's typography. */
object a_2 {
    /** A row's label. */
    @JvmStatic
    fun t(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.labelMedium }

    /** A row's text. */
    @JvmStatic
    fun n(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.bodyLarge }

    /** A day's title. */
    @JvmStatic
    fun y0(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.titleLarge }

    /** A message in place of an empty list. */
    @JvmStatic
    fun p(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.bodyMedium }

    /** A title's style */
    @JvmStatic
    fun P(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.titleLarge }

    /** A body text's style */
    @JvmStatic
    fun l(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.bodyMedium }
}
