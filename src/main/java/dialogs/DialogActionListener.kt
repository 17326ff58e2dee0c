package dialogs

/** Gets the action a dialog's button asks for (DialogAction.CLOSE to close it). */
fun interface DialogActionListener {
    fun onAction(action: DialogAction)
}
