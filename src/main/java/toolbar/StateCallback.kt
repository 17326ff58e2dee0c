package toolbar

import androidx.compose.runtime.MutableState

/** Kind 5: a picked tab index is kept in [state], then handed to [onChange]. */
class StateCallback(private val kind: Int, private val state: MutableState<*>, private val onChange: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?) {
        (state as MutableState<Any?>).value = index
        (onChange as (Any?) -> Any?)(index)
    }
}
