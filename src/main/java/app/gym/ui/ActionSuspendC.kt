package app.gym.ui

import G.a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Matches the suspend CoroutineScope block shape that launch accepts, wrapping sheetState.hide().
 */
class ActionSuspendC(val sheetState: a2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
