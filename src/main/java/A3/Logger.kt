package A3

/** Where a database helper writes its messages. */
interface Logger {
    fun log(message: String)
}
