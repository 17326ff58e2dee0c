package itemkeys

/** A lazy list's content type by index: [contentType] of the item at that index; [id] names the call site. */
class ListItemLambda(private val id: Int, private val items: List<*>, private val contentType: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
