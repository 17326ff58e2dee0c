package dialogs

/** What a dialog runs once the member confirmed it. */
fun interface DialogAction {
    fun run()
}
