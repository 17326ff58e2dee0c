package lists

/** The values of a query parameter that has none. */
object EmptyValueList {
    @JvmField
    val NONE: List<String> = emptyList()
}
