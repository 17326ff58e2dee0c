package collections

/** Kotlin's last() as the decompiled callers name it. */
object CollectionUtils {
    @JvmStatic
    fun lastItem(list: List<*>): Any? = list.last()
}
