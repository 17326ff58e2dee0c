/*
 * Wraps a ModalBottomSheetState in a suspend call; invoking it suspends until hide() on that state
 * returns.
 */
package app.gym.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet when run. */
public class FetchSuspendingAction(
    private val repository: ModalBottomSheetState,
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        repository.hide()
    }
}
