package privacy

import app.ui.dispatch.LazyValueSupplier
import androidx.compose.foundation.layout.Arrangement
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
import app.theme.Theme
import com.zalnerix.R
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy

/**
 * The Health Connect rationale of [activity] in the app theme: why the app reads and writes health
 * data, and a way back. Kind 1 is the only one the activity asks for.
 */
class PrivacyPolicyScreen(private val activity: ZalnerixPrivacyPolicy, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Theme.appTheme({ c: Composer, _: Int ->
            c.call {
                Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    TextButton(onClick = { LazyValueSupplier(15, activity)() }) { Text(stringResource(R.string.health_back)) }
                    Text(stringResource(R.string.health_privacy_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.health_privacy_text))
                }
            }
        }, composer, 0)
    }
}
