package app.gym.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import exercise.ExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ContentAction

/**
 * The menu of the exercise in progress: hides the sheet, then Add serie adds one, Cancel exercise
 * opens the confirmation ([alertState]), and History and Timer go to [onOption]. The two forms take
 * the same arguments in another order; [onConfirm] is the caller's.
 */
@OptIn(ExperimentalMaterialApi::class)
class ExerciseMenuHandler private constructor(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ExerciseViewModel,
    private val onOption: (ContentAction) -> Unit,
    val onConfirm: (Boolean, String) -> Unit,
    private val alertState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") order: Unit,
) : (ContentAction) -> Unit {
    constructor(
        scope: CoroutineScope, sheetState: ModalBottomSheetState, onOption: (ContentAction) -> Unit, viewModel: ExerciseViewModel,
        onConfirm: (Boolean, String) -> Unit, alertState: MutableState<*>,
    ) : this(scope, sheetState, viewModel, onOption, onConfirm, alertState, Unit)

    constructor(
        scope: CoroutineScope, sheetState: ModalBottomSheetState, viewModel: ExerciseViewModel, onOption: (ContentAction) -> Unit,
        onConfirm: (Boolean, String) -> Unit, alertState: MutableState<*>,
    ) : this(scope, sheetState, viewModel, onOption, onConfirm, alertState, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: ContentAction) {
        scope.launch { sheetState.hide() }
        when (action) {
            ContentAction.ADD_SERIE -> viewModel.addSerie()
            ContentAction.CANCEL_EXERCISE -> (alertState as MutableState<Any?>).value = true
            else -> onOption(action)
        }
    }
}
