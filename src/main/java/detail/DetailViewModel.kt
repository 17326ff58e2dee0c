package detail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** An item a detail dialog is about. */
data class DetailItem(val id: String)

/** The detail dialog: whether it shows, over which item. */
data class DetailState(val selected: DetailItem, val isShown: Boolean = true)

class DetailViewModel(selected: DetailItem) : ViewModel() {
    val uiState = MutableStateFlow(DetailState(selected))

    fun dismiss() = uiState.update { it.copy(isShown = false) }
}
