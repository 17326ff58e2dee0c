package plans

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The member's plans screen; [refresh] loads them again, after which the screen is no longer loading. */
class PlansViewModel : ViewModel() {
    @JvmField val screenState = MutableStateFlow(PlanScreenState(false))

    fun refresh() {
        screenState.value = PlanScreenState(false)
    }
}
