package Yc

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the profile screen into [viewModel] (DispatchLambda 12 on each resume, with no forced
 * refresh and no callbacks); [onLoaded] runs once it has ended, [onError] if it failed.
 */
class ProfileScreenLoad(
    val viewModel: ProfileScreenViewModel,
    val forceRefresh: Boolean,
    val onLoaded: (() -> Unit)?,
    val onError: (() -> Unit)?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
        onLoaded?.invoke()
    }
}
