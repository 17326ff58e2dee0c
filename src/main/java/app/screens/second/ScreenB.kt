/*
 * Stacks a large title, a fixed body text from resources and, if onBack is non-null, a back button
 * in a full-screen column padded by 16 dp; a null title takes its resource string.
 */
package app.screens.second

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The home graph's history screen; a null argument takes its default. */
object ScreenB {
    /**
     * Static for Java callers, who reach it as ScreenB.Content.
     */
    @JvmStatic
    fun Content(modifier: Modifier?, title: String?, onBack: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        composer.call {
            // A null modifier becomes the empty Modifier.
            Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
                Text(title ?: stringResource(R.string.home_history), style = MaterialTheme.typography.titleLarge)
                // Unlike the title, the body text has no parameter that overrides it.
                Text(stringResource(R.string.home_history_text))
                if (onBack != null) TextButton(onBack) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
