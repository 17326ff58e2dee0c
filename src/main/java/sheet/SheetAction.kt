package sheet

import home.HomeViewModel
import kotlinx.coroutines.launch

/** Hides the bottom sheet, forgets what [holder] held and hides [viewModel]'s sheet. */
class SheetAction(
    private val viewModel: HomeViewModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val holder: androidx.compose.runtime.MutableState<Any?>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        holder.value = null
        viewModel.hideSheet()
    }
}
