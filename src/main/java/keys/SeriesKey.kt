package keys

/** The content type of a series row: none, as the lazy list's default. */
class SeriesKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val INSTANCE = SeriesKey()
    }
}
