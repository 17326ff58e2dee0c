/*
 * Runs the back action of the configuration screen as a plain function object, with its behaviour
 * fixed at construction by a private mode. Mode 0 notifies exit, then reports a result or closes
 * the screen. Mode 1 either reports completion or notifies exit.
 */
package app.gym.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Back action of the configuration screen: reports a result when the screen is done,
 * otherwise lets the view model handle it.
 */
class ClickAction2 private constructor(
    private val mode: Int,
    private val viewModel: ConfigViewModel,
    private val onResult: (Boolean) -> Unit,
    private val uiState: State<ConfigUiState>,
) : () -> Unit {

    /**
     * Mode 0. The two public constructors differ only in parameter order, and that order picks the
     * mode.
     */
    constructor(
        viewModel: ConfigViewModel,
        onResult: (Boolean) -> Unit,
        uiState: MutableState<ConfigUiState>,
    ) : this(0, viewModel, onResult, uiState)

    constructor(
        onResult: (Boolean) -> Unit,
        viewModel: ConfigViewModel,
        uiState: MutableState<ConfigUiState>,
    ) : this(1, viewModel, onResult, uiState)

    override operator fun invoke() = onClick()

    private fun onClick() {
        when (mode) {
            0 -> {
                viewModel.notifyExit()
                when {
                    // Completion is checked first, so a state that is both completed and updated
                    // reports true.
                    uiState.value.isCompleted -> onResult(true)
                    uiState.value.isConfigurationUpdated -> onResult(false)
                    else -> viewModel.closeScreen()
                }
            }
            else -> {
                if (uiState.value.isCompleted) {
                    onResult(true)
                } else {
                    viewModel.notifyExit()
                }
            }
        }
    }
}
