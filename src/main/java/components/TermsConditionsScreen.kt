/*
 * Shows the login flow's terms title between a back button and an accept button. Accepting always
 * navigates to HOME through the callback. A null modifier falls back to a plain Modifier before
 * the 24 dp padding is added.
 */
package components

import Nc.LoginDestination
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The login flow's terms: [onBack], and accepting them goes on home through [onNavigate]. */
fun TermsConditionsScreen(
    onNavigate: (LoginDestination) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.call {
        Column((modifier ?: Modifier).padding(24.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
            Text(stringResource(R.string.terms_of_user_title))
            // The destination is fixed here, so callers cannot route acceptance anywhere but HOME.
            Button(onClick = { onNavigate(LoginDestination.HOME) }) { Text(stringResource(R.string.accept)) }
        }
    }
}
