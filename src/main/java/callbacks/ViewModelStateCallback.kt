package callbacks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel

/** A callback on a screen's state: kind 7 hides the push dialog held as (show, config) and keeps its config. */
class ViewModelStateCallback(private val viewModel: ViewModel, private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> state.value = Pair(false, (state.value as Pair<*, *>).second)
        }
    }
}
