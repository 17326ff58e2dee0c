package app.ui.filter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** Holds the filter state; a tapped item is selected or unselected. */
class FilterViewModel : ViewModel() {
    val state = mutableStateOf(FilterState())

    fun toggle(item: Any?) {
        val current = state.value
        val selected = if (item in current.selected) current.selected - item else current.selected + item
        state.value = current.copy(selected = selected)
    }
}
