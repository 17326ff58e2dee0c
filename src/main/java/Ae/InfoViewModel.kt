package Ae

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The info screen's view model; its data loads on each resume (DispatchLambda 27, InfoLoad). */
class InfoViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
