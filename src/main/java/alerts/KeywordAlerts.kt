package alerts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** A word that raises an alert while [enabled]. */
data class KeywordAlert(val keyword: String, val enabled: Boolean)

@Composable
fun KeywordAlertsHeader(onBack: () -> Unit) {
    Button(onBack) { Text(stringResource(R.string.back)) }
}

/** The word, and a switch that hands the alert and the new value to [onAction]. */
@Composable
fun KeywordAlertRow(alert: KeywordAlert, onAction: (KeywordAlert, Any?) -> Unit) {
    Row {
        Text(alert.keyword)
        Switch(alert.enabled, { onAction(alert, it) })
    }
}

@Composable
fun KeywordAlertsFooter() {
    Spacer(Modifier.height(16.dp))
}
