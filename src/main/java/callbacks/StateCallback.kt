package callbacks

/** Stores the value it gets in [state]. */
class StateCallback(private val state: androidx.compose.runtime.MutableState<Any?>, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
