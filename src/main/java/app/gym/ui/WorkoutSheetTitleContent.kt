/*
 * Composes the sheet header whose texts and confirm button follow the pending action: while one is
 * pending, the title and subtitle switch to selection prompts. Closing hides the sheet and drops
 * the pending action, while confirming is handed to a WorkoutSheetConfirmAction built on each
 * composition from the same states, so it acts on whatever is pending at tap time.
 */
package app.gym.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalnerix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class WorkoutSheetTitleContent(
    private val isEnabled: Boolean,
    private val canConfirm: Boolean,
    private val isSuperSeries: Boolean,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val pendingActionState: MutableState<PendingAction?>,
    private val uiState: State<WorkoutUiState>,
    private val scope: CoroutineScope,
    private val pendingSelectionState: MutableState<SelectionPending?>,
    private val sheetState: ModalBottomSheetState,
    private val repository: WorkoutSheetViewModel,
    private val viewModel: WorkoutDetailViewModel,
    private val confirmDialogState: MutableState<Boolean>,
    private val deleteDialogState: MutableState<SelectionPending?>,
    private val workoutId: String,
    private val pendingMenuState: MutableState<MenuPending?>
) {
    @Composable
    operator fun invoke() {
        val title = if (pendingActionState.value != null) {
            stringResource(R.string.workoutBuilder_selectExercise_title)
        } else {
            stringResource(2131953182)
        }

        val pending = pendingActionState.value
        // The pending check comes first, so isEnabled only chooses between the move and
        // delete-confirmation subtitles when nothing is pending.
        val subtitle = when {
            pending != null -> stringResource(R.string.selectSession_steps_selectPosition)
            isEnabled -> stringResource(R.string.moveSession_title)
            else -> stringResource(R.string.deleteSession_confirmation_title)
        }

        val pendingItems = pendingActionState.value?.items
        // With a pending action its own items decide and canConfirm is ignored; otherwise the
        // workout must have items and canConfirm must hold. For example, a pending action with an
        // empty list disables confirm even when canConfirm is true.
        val itemsNotEmpty = if (pendingItems != null) pendingItems.isNotEmpty() else {
            uiState.value.items.isNotEmpty() && canConfirm
        }
        // isSuperSeries gates both whether the confirm button is shown and whether it is enabled.
        val confirmEnabled = itemsNotEmpty && isSuperSeries

        WorkoutSheetHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            showConfirmation = isSuperSeries,
            onClose = {
                scope.launch {
                    // The sheet is hidden only when no selection is pending and it is visible; the
                    // pending action below is cleared either way, without waiting for the hide.
                    if (pendingSelectionState.value == null && sheetState.isVisible) {
                        sheetState.hide()
                    }
                }
                pendingActionState.value = null
            },
            subtitle = subtitle,
            confirmEnabled = confirmEnabled,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            onConfirm = WorkoutSheetConfirmAction(
                isEnabled,
                repository,
                viewModel,
                pendingActionState,
                confirmDialogState,
                deleteDialogState,
                workoutId,
                pendingMenuState
            )
        )
    }
}
