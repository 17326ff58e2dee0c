package Ae

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the info screen into [viewModel], in its scope on each resume (DispatchLambda 27). */
class InfoLoad(val viewModel: InfoViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
