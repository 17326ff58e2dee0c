package app.gym.ui

import corekit.ScopeCoroutine
import app.ui.compose.ShopActionCallback

/** Hides the sheet when run. */
public class FetchSuspendingAction(
    private val repository: ShopActionCallback,
) {

    /**
     * Its only effect is repository.hide(), run from a suspending context.
     */
    public suspend operator fun invoke(scope: ScopeCoroutine) {
        repository.hide()
    }
}
