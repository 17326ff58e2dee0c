package sheet

import home.HomeViewModel
import kotlinx.coroutines.launch

/** Hides the bottom sheet, forgets what [holder] held and hides [viewModel]'s sheet. */
class SheetAction(
    private val viewModel: HomeViewModel,
    private val scope: Jg.E_2,
    private val holder: N.h0_2,
    private val sheetState: G.a2_2,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        holder.value = null
        viewModel.hideSheet()
    }
}
