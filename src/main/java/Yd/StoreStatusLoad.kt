package Yd

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the store's status into [viewModel] (DispatchLambda 24, on each resume). */
class StoreStatusLoad(val viewModel: StoreViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.statusLoaded.value = true
    }
}
