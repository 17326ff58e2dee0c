package Yd

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the store's items into [viewModel] (DispatchLambda 24, on each resume). */
class StoreItemsLoad(val viewModel: StoreViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.itemsLoaded.value = true
    }
}
