package blocks

/** The block-name dialog, the builder's [dialog.EditDialogUIState]: BlockNameDialogState(false) is closed. */
typealias BlockNameDialogState = dialog.EditDialogUIState

/** The block picker: where the picked block goes in the workout ([targetIndex]; closed when null). */
data class BlockPickerState(val targetIndex: Int? = null)

/** A block the picker offers to add. */
data class BlockOption(val name: String)
