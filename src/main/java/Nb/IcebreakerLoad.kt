package Nb

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the icebreaker screen into [viewModel], in its scope on each resume (DispatchLambda 3). */
class IcebreakerLoad(val viewModel: IcebreakerViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = IcebreakerState(isLoading = false)
    }
}
