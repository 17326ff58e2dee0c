package ib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the summary screen into [viewModel], in its scope on each resume (DispatchLambda 0). */
class SummaryLoad(val viewModel: SummaryViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
