/*
 * An empty view model: it holds no state and declares no methods.
 */
package settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
