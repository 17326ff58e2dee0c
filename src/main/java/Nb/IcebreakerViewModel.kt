package Nb

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The icebreaker screen's view model; each resume publishes loading, then loads (DispatchLambda 3, IcebreakerLoad). */
class IcebreakerViewModel : ViewModel() {
    val uiState = MutableStateFlow(IcebreakerState())
}
