package app.gym.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The configuration screen: done ([isCompleted]), changed but not done, left, or closed. */
data class ConfigUiState(
    val isCompleted: Boolean = false,
    val isConfigurationUpdated: Boolean = false,
    val isExitNotified: Boolean = false,
    val isClosed: Boolean = false,
)

/** Keeps the configuration screen's state and how the member leaves it. */
class ConfigViewModel : ViewModel() {
    val uiState = MutableStateFlow(ConfigUiState())

    /** Records that the member is leaving the screen. */
    fun notifyExit() = uiState.update { it.copy(isExitNotified = true) }

    fun closeScreen() = uiState.update { it.copy(isClosed = true) }
}
