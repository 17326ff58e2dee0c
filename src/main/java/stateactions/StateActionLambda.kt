package stateactions

import androidx.compose.runtime.MutableState
import workouteditor.EditorSelection

/** Runs [action]; with [kind] 11 (back) a selection under way in [state] is cleared instead. */
class StateActionLambda(private val action: () -> Unit, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val selection = state.value as? EditorSelection
        if (kind == 11 && selection != null && selection.indexes.isNotEmpty()) state.value = EditorSelection(emptyList()) else action()
    }
}
