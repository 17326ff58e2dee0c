package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import settings.SettingsState
import widgets.SelectionCallback

/** A setting's options, one row each with the chosen one marked, and the save [action], which [enabled] allows, in [color]. */
fun ConfigurationContent(
    action: () -> Unit,
    enabled: Boolean,
    color: Long,
    settingsState: SettingsState,
    settings: RegionalConfigurationDataSettings,
    onSelect: SelectionCallback,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.call {
    Column(modifier) {
        settingsState.options.forEach { option ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option == settingsState.selected, { onSelect(option) })
                Text(option)
            }
        }
        Button(action, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = Color(color))) {
            Text(stringResource(R.string.chat_settings_save))
        }
    }
}
