package sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import exercise.ExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ContentAction

/**
 * A serie's menu: hides the sheet, then Edit opens the edit dialog on the serie, Clone and Delete
 * change the exercise's series, and every action is handed to [onAction]. [onConfirm] and [kind]
 * are the caller's.
 */
@OptIn(ExperimentalMaterialApi::class)
class SerieOptionsHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onAction: (ContentAction) -> Unit,
    private val viewModel: ExerciseViewModel,
    val onConfirm: (Boolean, String) -> Unit,
    private val contentState: MutableState<ElementsToSheetModalOptions?>,
    private val dialogState: MutableState<*>,
    val kind: Int,
) : (ContentAction) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: ContentAction) {
        val index = (contentState.value as ElementsToSheetModalOptions.SerieContent).index
        scope.launch { sheetState.hide() }
        contentState.value = null
        when (action) {
            ContentAction.EDIT -> (dialogState as MutableState<Any?>).value = index
            ContentAction.CLONE_SERIE -> viewModel.cloneSerie(index)
            ContentAction.DELETE -> viewModel.deleteSerie(index)
            else -> Unit
        }
        onAction(action)
    }
}
