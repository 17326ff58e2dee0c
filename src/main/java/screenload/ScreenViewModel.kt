package screenload

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen that loads once it is created, by an optional key. */
class ScreenViewModel : ViewModel() {
    val loadedKey = MutableStateFlow<String?>(null)

    fun load(key: String?) {
        loadedKey.value = key
    }
}
