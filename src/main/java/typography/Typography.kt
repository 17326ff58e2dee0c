package typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.call

/** The theme's title text style. */
fun titleStyle(composer: Composer): TextStyle = composer.call { MaterialTheme.typography.titleLarge }
