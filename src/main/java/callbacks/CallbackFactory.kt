package callbacks

/** String concatenations, as R8 outlined them. */
object CallbackFactory {
    @JvmStatic
    fun append(text: String, more: String): String = text + more

    @JvmStatic
    fun appendInt(text: String, value: Int): String = text + value
}
