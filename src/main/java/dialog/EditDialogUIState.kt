package dialog

/** The dialog that names a block: block [order] with its [name], whether it is shown and whether it renames (else creates). */
data class EditDialogUIState(val order: Int, val name: String, val isVisible: Boolean, val isEditing: Boolean) {
    /** The dialog shown or closed, naming a new block. */
    constructor(isVisible: Boolean) : this(-1, "", isVisible, false)

    /** The block that a rename names. */
    val blockId: Int? get() = order
}
