/*
 * Closes a dialog from a no-argument callback by telling the ChatSessionController to close its
 * dialog and then setting the shared dialog state to false.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import workouteditor.ChatSessionController

class DismissDialogLambda(
    private val viewModel: ChatSessionController,
    private val dialogState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Every combination of the outer and inner kind checks runs the same two steps, so kind does
     * not change the effect; the controller is always told first and the Compose state is written
     * second.
     */
    override fun invoke() {
        when (kind) {
            0 ->
                when (kind) {
                    0 -> {
                        viewModel.closeDialog()
                        dialogState.value = false
                    }

                    else -> {
                        viewModel.closeDialog()
                        dialogState.value = false
                    }
                }

            else ->
                when (kind) {
                    0 -> {
                        viewModel.closeDialog()
                        dialogState.value = false
                    }

                    else -> {
                        viewModel.closeDialog()
                        dialogState.value = false
                    }
                }
        }
    }
}
