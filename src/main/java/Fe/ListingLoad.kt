package Fe

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the listing screen into [viewModel], in its scope on each resume (DispatchLambda 28). */
class ListingLoad(val viewModel: ListingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
