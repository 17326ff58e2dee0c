/*
 * Suspend operator around a ModalBottomSheetState: calling it from a coroutine suspends until the
 * state's hide() returns.
 */
package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet when run. */
public class RefreshSuspendingAction(
    private val repository: ModalBottomSheetState,
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
