package app.workout.ui

import app.ui.home.PlatformData
import app.ui.home.PlatformDataRepository
import kotlinx.coroutines.CoroutineScope

/** Loads the platform data from [repository], in the context it is run in (LoadPlatformDataCoroutine). */
class LoadPlatformData(private val repository: PlatformDataRepository) : suspend (CoroutineScope) -> PlatformData {
    override suspend fun invoke(scope: CoroutineScope) = repository.load()
}
