package adapters

/** Hands an item and its place on to [callback]; the count that comes third is left out. [kind] is the caller's variant. */
class CallbackAdapter(val kind: Int, private val callback: Function2<*, *, *>) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, place: Any?, count: Any?) {
        (callback as (Any?, Any?) -> Any?)(item, place)
    }
}
