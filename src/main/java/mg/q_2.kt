package mg

/** Kotlin's CollectionsKt under its obfuscated name. */
object q_2 {
    /** The first element of [list]; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun <T> L0(list: List<T>): T = list.first()
}
