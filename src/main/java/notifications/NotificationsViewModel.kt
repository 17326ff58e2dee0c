/*
 * Keeps the history in one MutableStateFlow, published read-only as uiState, with hasNotifications
 * derived from it. Each action goes through request, which raises isLoading, runs the repository
 * call in viewModelScope, applies the result on success or raises the error dialog on failure,
 * then lowers isLoading. The first page is requested at construction, and later page numbers come
 * from how many notifications are held.
 */
package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theme.Palette
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.GetProfileUseCase
import results.Failure
import results.Result
import results.Success
import session.SessionRepository

/** The notification history, a page at a time; deletes one or all of it. */
class NotificationsViewModel(
    private val sessionRepository: SessionRepository,
    private val notificationsRepository: NotificationsRepository,
    private val getProfileUseCase: GetProfileUseCase,
) : ViewModel() {
    val palette = Palette()

    private val state = MutableStateFlow(NotificationsUiState())
    val uiState: StateFlow<NotificationsUiState> = state.asStateFlow()

    /**
     * Eager sharing makes it track state from creation, starting at false.
     */
    val hasNotifications: StateFlow<Boolean> =
        state.map { it.notifications.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Nothing is held yet, so this asks for page 1 (0 / 10 + 1).
        loadMore()
    }

    /**
     * Loads the page after those loaded. A deletion moves later notifications forward, so the
     * page can repeat some already shown: only new ones are added.
     */
    fun loadMore() = request({ notificationsRepository.fetchHistory(it.notifications.size / PAGE_SIZE + 1, PAGE_SIZE) }) { page ->
        state.update { s ->
            val known = s.notifications.map { it.id }.toSet()
            // Example: 19 held after a deletion asks for page 2 (19 / 10 + 1) again; ids already
            // held are dropped, and total is taken from the page.
            s.copy(notifications = s.notifications + page.notifications.filter { it.id !in known }, total = page.total)
        }
    }

    fun deleteNotification(id: Int) = request({ notificationsRepository.deleteNotification(id) }) {
        // Dropping total by one keeps canLoadMore in step without refetching.
        state.update { s -> s.copy(notifications = s.notifications.filter { it.id != id }, total = s.total - 1) }
    }

    fun clearAll() = request({ notificationsRepository.clearAllNotifications() }) {
        state.update { it.copy(notifications = emptyList(), total = 0) }
    }

    fun hideErrorDialog() = state.update { it.copy(showErrorDialog = false) }

    /** Runs [call] while showing the loader; a failure shows the error dialog. */
    private fun <T> request(call: suspend (NotificationsUiState) -> Result<T>, onSuccess: (T) -> Unit) {
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = call(state.value)) {
                is Success -> onSuccess(result.data)
                is Failure -> state.update { it.copy(showErrorDialog = true) }
            }
            // Runs after success and failure alike.
            state.update { it.copy(isLoading = false) }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
