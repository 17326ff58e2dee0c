package rooms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The room picker's state: the selected room. */
class RoomsViewModel : ViewModel() {
    @JvmField val selectedRoom = MutableStateFlow<String?>(null)
}
