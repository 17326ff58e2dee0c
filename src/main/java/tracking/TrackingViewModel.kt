package tracking

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The tracking screen's data; [reload] asks for it again. */
class TrackingViewModel : ViewModel() {
    @JvmField val reloads = MutableStateFlow(0)

    fun reload() {
        reloads.value += 1
    }
}
