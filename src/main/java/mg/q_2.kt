package mg

/** Kotlin's CollectionsKt under its obfuscated name. */
object q_2 {
    /** The first element of [list]; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun <T> L0(list: List<T>): T = list.first()

    /** toIntArray: the ints of [values] in order. */
    @JvmStatic
    fun f1(values: Collection<Int>): IntArray = values.toIntArray()
}
