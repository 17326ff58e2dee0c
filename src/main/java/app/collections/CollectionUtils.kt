package app.collections

/** kotlin's collection functions under the names their callers use. */
object CollectionUtils {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()
}

/** kotlin's MutableCollection functions under the names their callers use. */
object MutableCollectionUtils {
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Array<out T>): Boolean = collection.addAll(elements)
}
