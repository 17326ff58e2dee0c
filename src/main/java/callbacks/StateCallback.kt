package callbacks

/** Stores the value it gets in [state]. */
class StateCallback(private val state: N.h0_2, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
