package filters

import androidx.compose.runtime.MutableState

object FilterScreens {
    /** Whether the filter that [state] holds is on. */
    fun isSet(state: MutableState<Any?>): Boolean = state.value == true
}
