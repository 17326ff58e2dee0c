package Yc

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The profile screen's view model; its data loads on each resume (DispatchLambda 12, ProfileScreenLoad). */
class ProfileScreenViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
