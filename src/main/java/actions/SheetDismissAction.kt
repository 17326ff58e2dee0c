/*
 * Turns a state flag off and then hides a modal bottom sheet, all as a no-argument callback.
 */
package actions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet and marks [stateHolder] as closed; [kind] is the caller's variant. */
@OptIn(ExperimentalMaterialApi::class)
class SheetDismissAction(
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<*>,
    private val sheetController: ModalBottomSheetState,
    val kind: Int,
) : () -> Unit {
    /**
     * The holder is star-projected, so it is cast to let false be written into it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (stateHolder as MutableState<Any?>).value = false
        // hide() suspends while the sheet animates, so it runs in scope, and the flag is already
        // false before the animation starts.
        scope.launch { sheetController.hide() }
    }
}
