package blocks

/** The block-name dialog: open to rename block [blockId] when [isEditing], else to create one. */
data class BlockNameDialogState(val isEditing: Boolean, val blockId: Int? = null)

/** The block picker: where the picked block goes in the workout ([targetIndex], else at the end). */
data class BlockPickerState(val targetIndex: Int? = null)

/** A block the picker offers to add. */
data class BlockOption(val name: String)
