package dialog

/** The dialog that names a block: block [order] with its [name], whether it is shown and whether it edits. */
data class EditDialogUIState(val order: Int, val name: String, val isVisible: Boolean, val isEditing: Boolean)
