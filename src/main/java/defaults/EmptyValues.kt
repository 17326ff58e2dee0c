package defaults

/** Shared empty values. */
object EmptyValues {
    @JvmField val LIST: List<Nothing> = emptyList()
}
