/*
 * Shows the given modal sheet from a launched coroutine, suspending until the show call returns.
 */
package app.ui.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class OpenSheetCoroutine(private val sheetHolder: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetHolder.show()
    }
}
