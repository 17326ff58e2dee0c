package success

/** A success message, with the highlighted text of its action. */
data class SuccessMessageContent(val onAction: String, val message: String)
