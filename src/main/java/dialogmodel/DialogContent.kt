package dialogmodel

/** What a result dialog or sheet shows: its texts and up to three buttons; [onDismiss] runs when a dismissible one is closed. */
class DialogContent(
    val title: String,
    val subtitle: String,
    val message: String,
    val detail: String? = null,
    val firstButtonText: String,
    val secondButtonText: String? = null,
    val thirdButtonText: String? = null,
    val onFirstButton: () -> Unit,
    val onSecondButton: () -> Unit = {},
    val onThirdButton: () -> Unit = {},
    val dismissible: Boolean = false,
    val onDismiss: () -> Unit = {},
)

/** The kind of an alert, which sets the colour of its title. */
enum class DialogType { SUCCESS, WARNING, ERROR }
