/*
 * Runs both constructor forms of ClickAction2 against a fresh ConfigViewModel and a given
 * ConfigUiState, and collects every result the callback reports into one list.
 */
package app.gym.ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The configuration screen's back: a result when done or changed, else it closes; the second form only tells of the exit. */
class ConfigBackTest {
    @Test
    fun backReportsTheResultOrCloses() {
        val results = mutableListOf<Boolean>()
        // back builds a new view model for each call, so no state carries from one case to the
        // next; only results is shared and keeps growing across all calls.
        fun back(state: ConfigUiState, first: Boolean): ConfigViewModel {
            val viewModel = ConfigViewModel()
            val uiState = mutableStateOf(state)
            (if (first) ClickAction2(viewModel, { results += it }, uiState) else ClickAction2({ results += it }, viewModel, uiState)).invoke()
            return viewModel
        }
        assertEquals(true, back(ConfigUiState(isCompleted = true, isConfigurationUpdated = true), true).uiState.value.isExitNotified)
        back(ConfigUiState(isConfigurationUpdated = true), true)
        // The first form reports true for a completed state and false for one only updated, in
        // that order.
        assertEquals(listOf(true, false), results)
        // With nothing done or changed, the first form reports nothing and leaves the state both
        // notified and closed.
        assertEquals(ConfigUiState(isExitNotified = true, isClosed = true), back(ConfigUiState(), true).uiState.value)

        // The second form leaves isExitNotified false on a completed state, but on an updated
        // state it sets that flag alone.
        assertEquals(false, back(ConfigUiState(isCompleted = true), false).uiState.value.isExitNotified)
        assertEquals(ConfigUiState(isExitNotified = true), back(ConfigUiState(isConfigurationUpdated = true), false).uiState.value)
        // The three calls after the first check add a single true in total.
        assertEquals(listOf(true, false, true), results)
    }
}
