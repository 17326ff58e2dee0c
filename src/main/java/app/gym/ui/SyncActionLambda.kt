/*
 * Chooses between two editor sync paths by kind. Kinds 0 and 1 launch an OverwriteListTask on the
 * controller's scope, and kind 2 or any other value restores a pending selection and then
 * refreshes.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import app.ui3.AppUtils
import lifecycle.ViewModelScopes
import workouteditor.ChatSessionController
import workouteditor.EditorUiState
import workouteditor.OverwriteListTask

class SyncActionLambda(
    private val viewModel: ChatSessionController,
    private val listState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> syncList()
            1 -> syncList()
            2 -> syncBoth()
            else -> syncBoth()
        }
    }

    private fun syncList() {
        val list = (listState.value as EditorUiState).items
        // The task receives true only for kind 0, so kinds 0 and 1 differ only in that flag.
        AppUtils.launchSync(ViewModelScopes.scopeOf(viewModel), null, null,
            OverwriteListTask(viewModel, list, kind == 0, null), 3)
    }

    private fun syncBoth() {
        val error = (listState.value as EditorUiState).pendingSelection
        // restoreSelection runs only when a pending selection exists and always before refresh();
        // with none, only refresh() runs.
        if (error != null) {
            viewModel.restoreSelection(error)
        }
        viewModel.refresh()
    }
}
