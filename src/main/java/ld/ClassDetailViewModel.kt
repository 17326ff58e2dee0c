package ld

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The class detail screen's view model; each resume publishes loading, then loads (DispatchLambda 17, ClassDetailLoad). */
class ClassDetailViewModel : ViewModel() {
    val uiState = MutableStateFlow(ClassDetailState())
}
