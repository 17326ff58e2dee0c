package app.ui.dialogs

/**
 * A result dialog: [title], [description] and the progress line [desciProgress]; [textConfirm] runs
 * [onConfirmProgress], [textCancel] (when given) [onCancel]; dismissing runs [onAccept].
 */
data class ShowWorkoutDetails(
    val title: String,
    val description: String,
    val desciProgress: String,
    val textCancel: String? = null,
    val textConfirm: String,
    val onConfirmProgress: () -> Unit,
    val onCancel: () -> Unit = {},
    val isCurrentStep: Boolean = false,
    val onAccept: () -> Unit,
)
