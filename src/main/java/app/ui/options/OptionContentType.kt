package app.ui.options

/** The content type of a option row in a lazy list. */
class OptionContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "option"

    companion object {
        @JvmField
        val INSTANCE = OptionContentType()
    }
}
