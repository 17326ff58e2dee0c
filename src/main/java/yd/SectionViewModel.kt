package yd

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The section screen's view model; its data loads on each resume (DispatchLambda 19, SectionLoad). */
class SectionViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
