package settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A setting's choice among [options]; [selected] is the one chosen. */
class SettingsState(val options: List<String>, selected: String?) {
    var selected by mutableStateOf(selected)
}
