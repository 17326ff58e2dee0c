package ld

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the class detail screen into [viewModel], in its scope on each resume (DispatchLambda 17). */
class ClassDetailLoad(val viewModel: ClassDetailViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = ClassDetailState(isLoading = false)
    }
}
