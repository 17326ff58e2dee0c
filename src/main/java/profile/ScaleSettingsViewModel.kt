package profile

import account.UserRepository
import androidx.lifecycle.ViewModel

/** The Bluetooth scale's settings: whether the member and their centre have the scale on. */
class ScaleSettingsViewModel(val userRepository: UserRepository) : ViewModel()
