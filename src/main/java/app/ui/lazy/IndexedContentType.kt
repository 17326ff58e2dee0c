package app.ui.lazy

/** A lazy list's contentType(index): [contentType] of the list's item at that index. */
class IndexedContentType(private val kind: Int, private val list: List<*>, private val contentType: (Any?) -> Any?) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(list[index])
}
