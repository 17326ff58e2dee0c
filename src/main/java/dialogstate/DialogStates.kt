package dialogstate

/** The rename dialog: shown while [isVisible], with the [text] it starts from. */
data class TextInputDialogState(val isVisible: Boolean, val isLoading: Boolean = false, val text: String = "")

/** The note dialog: shown while [isVisible], with the note [text] it starts from. */
data class NoteDialogState(
    val isVisible: Boolean = false,
    val text: String? = null,
    val label: String = "",
    val placeholder: String = "",
)
