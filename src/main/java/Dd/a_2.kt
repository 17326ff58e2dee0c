package Dd

/** A click that hands [argument] to [callback] (a Function1); [kind] tells which screen made it. */
class a_2(private val callback: Any, private val kind: Int, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(argument)
    }
}
