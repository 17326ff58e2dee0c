package sheetactions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens the sheet on an item: [itemState] holds it and [sheetState] shows. [kind] is the caller's variant. */
@OptIn(ExperimentalMaterialApi::class)
class SheetLaunchLambda(
    private val scope: CoroutineScope,
    private val itemState: MutableState<Any?>,
    private val sheetState: ModalBottomSheetState,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        itemState.value = item
        scope.launch { sheetState.show() }
    }
}
