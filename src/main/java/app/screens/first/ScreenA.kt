/*
 * Lays out a full-screen column padded by 16 dp: a large title, body text, and a back button only
 * when onBack is set; a null title or text falls back to its string resource.
 */
package app.screens.first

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

/** The home graph's overview screen; a null argument takes its default. */
object ScreenA {
    /**
     * Static on the JVM, so Java code can call ScreenA.Content directly.
     */
    @JvmStatic
    fun Content(modifier: Modifier?, title: String?, text: String?, onBack: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        composer.call {
            // A null modifier starts from the empty Modifier, so the sizing and padding still
            // apply.
            Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
                Text(title ?: stringResource(R.string.home_overview), style = MaterialTheme.typography.titleLarge)
                Text(text ?: stringResource(R.string.home_overview_text))
                if (onBack != null) TextButton(onBack) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
