package app.ui.filteritems

/** The content type of a filter row in a lazy list. */
class FilterContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "filter"

    companion object {
        @JvmField
        val INSTANCE = FilterContentType()
    }
}
