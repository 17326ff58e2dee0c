/*
 * Runs LoadPlatformData for the view model's platform data repository inside the context Jg.O_2.c
 * and returns whatever it yields.
 */
package app.ui.home

import app.workout.ui.LoadPlatformData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadPlatformDataCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The repository is read when the coroutine runs, not when this object is built.
        val repository = viewModel.platformDataRepository
        return withContext(Jg.O_2.c, LoadPlatformData(repository))
    }
}
