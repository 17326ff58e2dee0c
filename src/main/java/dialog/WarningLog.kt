package dialog

/** What a warning dialog shows, and what its buttons do; the secondary button and the note are optional. */
data class WarningLog(
    val title: String,
    val message: String,
    val description: String,
    val note: String? = null,
    val button: String,
    val secondaryButton: String? = null,
    val onClick: () -> Unit,
    val onSecondaryClick: (() -> Unit)? = null,
)
