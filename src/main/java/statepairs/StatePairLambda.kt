package statepairs

import androidx.compose.runtime.MutableState

/** Opens the edit of an item: [itemState] holds it and [openState] turns true. [kind] is the caller's variant. */
class StatePairLambda(private val itemState: MutableState<Any?>, private val openState: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        itemState.value = item
        openState.value = true
    }
}
