package workoutsession

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import training.SessionState

/** The workout session in progress, kept until the member leaves it. */
class SessionManager : ViewModel() {
    val session = MutableStateFlow<SessionState?>(null)

    /** Leaves the session: none is in progress afterwards. */
    fun clearState() {
        session.value = null
    }
}
