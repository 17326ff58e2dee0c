package fe

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's view model that refreshes itself on each resume (DispatchLambda 26). */
class RefreshableViewModel : ViewModel() {
    /** How many times the screen has been refreshed. */
    val refreshes = MutableStateFlow(0)

    fun refresh() {
        refreshes.value += 1
    }
}
