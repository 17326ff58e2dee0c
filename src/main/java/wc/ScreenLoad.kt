package wc

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the main screen into [viewModel], in its scope on each resume (DispatchLambda 5). */
class ScreenLoad(val viewModel: ScreenViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
