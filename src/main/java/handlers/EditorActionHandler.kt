package handlers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ContentAction
import com.zalnerix.workout.utils.ElementsToSheetModalOptions

/** The edited exercise's menu: hides the sheet; Edit opens the edit dialog, anything else goes to [onAction]. [kind] is the caller's variant. */
@OptIn(ExperimentalMaterialApi::class)
class EditorActionHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onAction: (ContentAction) -> Unit,
    private val contentState: MutableState<ElementsToSheetModalOptions?>,
    private val dialogState: MutableState<*>,
    val kind: Int,
) : (ContentAction) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: ContentAction) {
        scope.launch { sheetState.hide() }
        contentState.value = null
        if (action == ContentAction.EDIT) (dialogState as MutableState<Any?>).value = true else onAction(action)
    }
}
