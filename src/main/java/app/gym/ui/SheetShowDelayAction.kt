/*
 * Wraps a modal bottom sheet state as a suspend function of a coroutine scope; calling it shows
 * the sheet and suspends meanwhile.
 */
package app.gym.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetShowDelayAction(
    private val sheet: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.show()
    }
}
