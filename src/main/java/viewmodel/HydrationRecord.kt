package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The workouts that home offers the member: the premium ones too when the member is premium. */
class HydrationRecord : ViewModel() {
    data class State(val loaded: Boolean = false, val premiumIncluded: Boolean = false)

    val state = MutableStateFlow(State())

    fun loadWorkouts(isPremium: Boolean) {
        state.value = State(loaded = true, premiumIncluded = isPremium)
    }

    fun resetState() {
        state.value = State()
    }
}
