package Gb

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the list screen into [viewModel], in its scope on each resume (DispatchLambda 1). */
class ListScreenLoad(val viewModel: ListScreenViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = ListScreenState(isLoading = false)
    }
}
