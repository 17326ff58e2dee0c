package Yd

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The store's view model; on each resume its data, items and status load side by side (DispatchLambda 24). */
class StoreViewModel : ViewModel() {
    val dataLoaded = MutableStateFlow(false)
    val itemsLoaded = MutableStateFlow(false)
    val statusLoaded = MutableStateFlow(false)
}
