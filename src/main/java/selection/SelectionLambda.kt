package selection

/** A tap on an item: hands it to [onSelect]. [kind] is the caller's variant. */
class SelectionLambda(val kind: Int, private val onSelect: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) = onSelect(item)
}
