package app.gym.ui

import corekit.ScopeCoroutine
import app.ui.compose.ShopActionCallback

/** Hides the sheet when run. */
public class RefreshSuspendingAction(
    private val repository: ShopActionCallback,
) {

    /**
     * Only calls repository.hide(). The scope argument has no effect on the call.
     */
    public suspend operator fun invoke(scope: ScopeCoroutine) {
        repository.hide()
    }
}
