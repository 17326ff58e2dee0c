package dialogs

import androidx.compose.runtime.MutableState

/** A confirmation dialog's button: the dialog closes ([shown] false); kind 1, the confirm button, then runs [onConfirm]. */
class DialogActionLambda(private val onConfirm: () -> Unit, private val shown: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
        if (kind == 1) onConfirm()
    }
}
