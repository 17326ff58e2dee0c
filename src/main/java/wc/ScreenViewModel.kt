package wc

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The main screen's view model; its data loads on each resume (DispatchLambda 5, ScreenLoad). */
class ScreenViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
