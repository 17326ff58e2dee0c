package dialogs

/** What a dialog runs once the member confirmed it. */
fun interface DialogAction {
    fun run()

    companion object {
        /** Only closes the dialog. */
        @JvmField
        val CLOSE = DialogAction {}
    }
}
