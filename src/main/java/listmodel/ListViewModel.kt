package listmodel

import androidx.lifecycle.ViewModel

/** What a list screen shows: its items. */
data class ListUiState(val items: List<Any?>)

/** The view model of a list screen. */
class ListViewModel : ViewModel()
