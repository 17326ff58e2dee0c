/*
 * Supplies a column slot for the planner's bottom sheet: invoke emits through composer.call and
 * shows at most one button. Only the visibility, editable and loading flags, the title and the
 * view model shape what is drawn. A click calls close on that same view model.
 */
package app.gym.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import kotlinx.coroutines.CoroutineScope
import workoutplanner.NavEffectHost
import workoutsession.SessionManager

/**
 * The planner's bottom bar: while [isVisible], the button [title] (enabled while [isEditable] and not [isLoading]) ends
 * the planning, and the screen closes.
 */
@OptIn(ExperimentalMaterialApi::class)
class PlannerSheetContent(
    private val isEditable: Boolean,
    private val isLoading: Boolean,
    private val isVisible: Boolean,
    val workoutId: Long,
    val timestamp: Long,
    val selectedItem: MutableState<Any?>,
    val uiState: MutableState<Any?>,
    val scope: CoroutineScope,
    val flagState: MutableState<Any?>,
    val sheetState: ModalBottomSheetState,
    val sessionManager: SessionManager,
    private val viewModel: NavEffectHost,
    val pageState: MutableState<Any?>,
    val extraState: MutableState<Any?>,
    private val title: String,
    val countState: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The content is emitted through the Composer passed in, and neither the ColumnScope nor the
     * changed flags affect what is drawn.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call {
        // If isVisible is false, nothing is emitted. If it is visible, the button stays on screen
        // while loading but is disabled: isEditable true with isLoading true gives a disabled
        // button.
        if (isVisible) Button(viewModel::close, Modifier.padding(16.dp), enabled = isEditable && !isLoading) { Text(title) }
    }
}
