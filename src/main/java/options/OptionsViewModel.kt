package options

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The options the member can switch on, of [items]; [chosen] holds those switched on. */
class OptionsViewModel(val items: List<String>) : ViewModel() {
    val chosen = MutableStateFlow<Set<String>>(emptySet())

    fun toggle(item: String) {
        chosen.value = if (item in chosen.value) chosen.value - item else chosen.value + item
    }

    fun clear() {
        chosen.value = emptySet()
    }
}
