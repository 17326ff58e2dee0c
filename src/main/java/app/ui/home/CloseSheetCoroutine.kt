/*
 * Hides the given modal sheet, suspending in the launching coroutine until the hide call returns.
 */
package app.ui.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class CloseSheetCoroutine(private val sheetHolder: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetHolder.hide()
    }
}
