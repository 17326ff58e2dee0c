package dialog

/** What a result dialog shows, and what its buttons do; [defaults] is the compiled mask of the arguments left out. */
class ResultDialogContent(
    val title: String,
    val subtitle: String,
    val message: String,
    val detail: String,
    val firstButtonText: String,
    val secondButtonText: String?,
    val thirdButtonText: String?,
    val onFirstButton: (() -> Unit)?,
    val onSecondButton: (() -> Unit)?,
    val onThirdButton: (() -> Unit)?,
    val showClose: Boolean,
    val onDismiss: (() -> Unit)?,
    defaults: Int,
)
