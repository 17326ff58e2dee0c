package components

import androidx.compose.runtime.MutableState

object Components {
    /** Shows or hides what [state] drives. */
    fun setVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }
}
