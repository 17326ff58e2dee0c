package app.gym.ui

import workouteditor.ChatSessionController

/** Sync: shows the editor's saved list again. [kind] is the caller's variant. */
class EditorCallbackLambda(private val viewModel: ChatSessionController, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
