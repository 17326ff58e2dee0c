package selection

import androidx.compose.runtime.MutableState
import workouteditor.EditorSelection

/** Back: a selection under way in [state] is cleared, else the screen is left with [onDismiss] (false: not done). [kind] is the caller's variant. */
class SelectionCallbackLambda(val kind: Int, private val state: MutableState<Any?>, private val onDismiss: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        if ((state.value as EditorSelection).indexes.isNotEmpty()) state.value = EditorSelection(emptyList()) else onDismiss(false)
    }
}
