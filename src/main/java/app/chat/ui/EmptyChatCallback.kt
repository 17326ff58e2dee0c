package app.chat.ui

// Both instances ignore their argument and return null.
class EmptyChatCallback(mode: Int) : (Any?) -> Any? {

    /**
     * mode is unused, so both instances behave the same.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val FIRST = EmptyChatCallback(0)

        @JvmField
        val SECOND = EmptyChatCallback(1)
    }
}
