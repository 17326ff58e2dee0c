package listlambdas

/** The content type of the item at an index, as [typeSelector] gives it. [kind] is the decompiled lambda's case, 29. */
class ListLambda(private val kind: Int, private val items: List<*>, private val typeSelector: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeSelector(items[index])
}
