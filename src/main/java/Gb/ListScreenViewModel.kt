package Gb

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The list screen's view model; each resume publishes loading, then loads (DispatchLambda 1, ListScreenLoad). */
class ListScreenViewModel : ViewModel() {
    val uiState = MutableStateFlow(ListScreenState())
}
