package Gb

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the overview screen into [viewModel], in its scope on each resume (DispatchLambda 2). */
class OverviewLoad(val viewModel: OverviewViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
