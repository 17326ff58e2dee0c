package app.ui.sorting

/** A lazy list's contentType(index) over the sorted options: [contentType] of the option at that index. */
class SortedContentType(private val kind: Int, private val list: List<*>, private val contentType: (Any?) -> Any?) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(list[index])
}
