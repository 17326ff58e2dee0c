package home

/** The home's dialog: shown or not. */
data class DialogState(val visible: Boolean = false)
