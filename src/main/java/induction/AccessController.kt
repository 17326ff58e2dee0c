package induction

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The induction assistant's selection screen: the option the member picked, by index and label. */
class AccessController : ViewModel() {
    val selection = MutableStateFlow<Selection?>(null)

    data class Selection(val index: Int, val label: String)
}
