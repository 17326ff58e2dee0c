package yd

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the section screen into [viewModel], in its scope on each resume (DispatchLambda 19). */
class SectionLoad(val viewModel: SectionViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
