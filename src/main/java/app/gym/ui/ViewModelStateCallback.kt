package app.gym.ui

import androidx.compose.runtime.MutableState
import workoutlist.NavEffectHost

/** Opens the cancellation-reason choice that [state] drives (kinds 3 and 4). */
class ViewModelStateCallback(private val viewModel: NavEffectHost, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
