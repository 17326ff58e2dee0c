/*
 * Wraps a modal bottom sheet state as a suspend callable taking a coroutine scope; each call hides
 * the sheet and suspends meanwhile.
 */
package app.gym.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetHideSuspendAction(
    private val sheet: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.hide()
    }
}
