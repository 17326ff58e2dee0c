package app.ui.form

/** The content type of a item row in a lazy list. */
class ItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "item"

    companion object {
        @JvmField
        val INSTANCE = ItemContentType()
    }
}
