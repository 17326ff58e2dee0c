package app.gym.ui

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The configuration screen: done ([isCompleted]), changed but not done, left, or closed; while
 * [isLoading], then [isDataLoaded] (nothing left to pick); the [configurations] to pick from and
 * the one picked in the sheet ([selectedConfig]); [isPaymentMode] when picking one is paid.
 */
data class ConfigUiState(
    val isCompleted: Boolean = false,
    val isConfigurationUpdated: Boolean = false,
    val isExitNotified: Boolean = false,
    val isClosed: Boolean = false,
    val isLoading: Boolean = false,
    val isDataLoaded: Boolean = false,
    val configurations: List<ConfigOption> = emptyList(),
    val selectedConfig: ConfigOption? = null,
    val isPaymentMode: Boolean = false,
)

/** An option of the configuration screen. */
data class ConfigOption(val id: Int, val name: String)

/** What the member's centre lets the screen offer: [renew], a renewal. */
data class PermissionsState(val renew: Boolean = false)

/** The member's settings that the screen shows: regional ones and the centre's permissions. */
class UserInfoWrapper(
    private val regionalConfiguration: RegionalConfigurationDataSettings = RegionalConfigurationDataSettings(),
    private val appGlobal: CenterSettingAndPermissionDataSettings = CenterSettingAndPermissionDataSettings(),
) {
    fun getRegionalConfiguration() = regionalConfiguration

    fun getAppGlobal() = appGlobal
}

/** Keeps the configuration screen's state and how the member leaves it. */
class ConfigViewModel(val userInfoWrapper: UserInfoWrapper = UserInfoWrapper()) : ViewModel() {
    val uiState = MutableStateFlow(ConfigUiState())

    /** Records that the member is leaving the screen. */
    fun notifyExit() = uiState.update { it.copy(isExitNotified = true) }

    fun closeScreen() = uiState.update { it.copy(isClosed = true) }

    /** The sheet's pick: an option of [ConfigUiState.configurations] becomes the picked one, and the configuration is changed. */
    fun onSheetResult(result: Any?) {
        if (result is ConfigOption) uiState.update { it.copy(selectedConfig = result, isConfigurationUpdated = true) }
    }
}
