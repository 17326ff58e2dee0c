package widgets

import settings.SettingsState

/** An option picked in a settings list; kind 0 hands the setting and the option to [onSelect]. */
@Suppress("UNCHECKED_CAST")
class SelectionCallback(val onSelect: Function2<*, *, *>, val settingsState: SettingsState, val kind: Int) : (String) -> Unit {
    override fun invoke(option: String) {
        if (kind == 0) (onSelect as (SettingsState, String) -> Unit)(settingsState, option)
    }
}
