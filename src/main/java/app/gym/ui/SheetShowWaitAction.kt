/*
 * Exposes a modal bottom sheet state as a suspend function of a coroutine scope; invoking it
 * suspends while the sheet shows.
 */
package app.gym.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetShowWaitAction(
    private val sheet: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.show()
    }
}
