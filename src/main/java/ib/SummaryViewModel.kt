package ib

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The summary screen's view model; its data loads on each resume (DispatchLambda 0, SummaryLoad). */
class SummaryViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
