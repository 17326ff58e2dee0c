package Fe

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The listing screen's view model; its data loads on each resume (DispatchLambda 28, ListingLoad). */
class ListingViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
