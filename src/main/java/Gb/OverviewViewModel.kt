package Gb

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The overview screen's view model; its data loads on each resume (DispatchLambda 2, OverviewLoad). */
class OverviewViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
