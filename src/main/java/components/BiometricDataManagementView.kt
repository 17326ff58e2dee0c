/*
 * Shows the biometric consent screen inside Theme.appTheme, using the composer it is handed. The
 * content gets its view model from Koin, collects the state and casts it to
 * BiometricDataManagmentState. A single toggleable row sends the flipped value to changeConsent.
 * While loading, the row and the switch are disabled and a spinner is shown, so no second change
 * can start.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import app.theme.Theme
import biometric.BiometricDataManagmentState
import biometric.BiometricDataManagmentViewModel
import com.zalnerix.R
import org.koin.androidx.compose.koinViewModel

/**
 * The member's biometric data consent: a switch that accepts or revokes it through
 * BiometricDataManagmentViewModel, and [onGoBack]. [modifier] is the screen's, when given.
 */
fun BiometricDataManagementView(onGoBack: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    // The content lambda ignores its Int argument, and appTheme receives 0 as its flag.
    Theme.appTheme({ c: Composer, _: Int ->
        c.call {
            // Resolved against the nearest ViewModelStoreOwner, so it outlives recompositions.
            val viewModel = koinViewModel<BiometricDataManagmentViewModel>()
            val state by viewModel.state.collectAsState()
            // The cast throws if state holds any other type.
            val consent = state as BiometricDataManagmentState
            // With no modifier given, it starts from a plain Modifier.
            Column((modifier ?: Modifier).fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = onGoBack) { Text(stringResource(R.string.settings_back)) }
                    Text(stringResource(R.string.biometric_title), style = MaterialTheme.typography.titleLarge)
                }
                Text(stringResource(R.string.biometric_text))
                // the whole row, its label too, toggles the consent
                Row(
                    Modifier.toggleable(consent.isActivePermission, enabled = !consent.loading, onValueChange = viewModel::changeConsent),
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // onCheckedChange is null, so the Switch takes no clicks of its own. Taps
                    // reach the row's toggleable, which is the only handler, so one tap never
                    // toggles twice.
                    Switch(checked = consent.isActivePermission, onCheckedChange = null, enabled = !consent.loading)
                    // The label follows the current consent, not the pending one.
                    Text(stringResource(if (consent.isActivePermission) R.string.biometric_accepted else R.string.biometric_not_accepted))
                }
                if (consent.loading) CircularProgressIndicator()
            }
        }
    }, composer, 0)
}
