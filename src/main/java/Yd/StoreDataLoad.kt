package Yd

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the store's data into [viewModel] (DispatchLambda 24, on each resume). */
class StoreDataLoad(val viewModel: StoreViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataLoaded.value = true
    }
}
