/*
 * A suspending job, run in a view model's scope, that ends RefreshViewModel's loading state.
 */
package cf

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads [viewModel]'s data, in its scope (ActionDispatcher 26). */
class RefreshJob(val viewModel: RefreshViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing the flag lets collectors stop showing progress.
        viewModel.isLoading.value = false
    }
}
