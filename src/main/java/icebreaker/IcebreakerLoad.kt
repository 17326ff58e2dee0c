package icebreaker

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the icebreaker settings into [viewModel], in its scope on each resume (DispatchLambda 3). */
class IcebreakerLoad(val viewModel: IcebreakerViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSettings()
}
