package app.ui.days

/** The content type of a day row in a lazy list. */
class DayContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "day"

    companion object {
        @JvmField
        val INSTANCE = DayContentType()
    }
}
