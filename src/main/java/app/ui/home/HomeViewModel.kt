package app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theme.ThemeColor
import app.theme.ThemeColors
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The home shell's state: the push notification to open, and the theme colours. */
class HomeViewModel : ViewModel() {
    val theme = ThemeColors(ThemeColor(R.color.primary))
    val platformDataRepository = PlatformDataRepository()

    private val state = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = state.asStateFlow()

    init {
        // The platform data is loaded when home opens.
        viewModelScope.launch { LoadPlatformDataCoroutine(this@HomeViewModel).invoke(this) }
    }

    /** The app was opened from a push notification. */
    fun onPushOpened(idPush: Int, message: String) {
        state.update { it.copy(notificationPushConfig = NotificationPushConfig(idPush, message)) }
    }

    fun onNotificationHandled() {
        state.update { it.copy(notificationPushConfig = null) }
    }
}
