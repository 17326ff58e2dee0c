package stateutils

import androidx.compose.runtime.MutableState

object StateUtils {
    /** Sets the flag that [state] holds. */
    fun setFlag(state: MutableState<Any?>, flag: Boolean) {
        state.value = flag
    }
}
