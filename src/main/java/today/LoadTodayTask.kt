package today

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope

/** Loads today's workout: the origin kept in preferences becomes the view model's. */
class LoadTodayTask(private val viewModel: TodayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.originRepository.storage
        val id = storage.preferences.getInt(storage.originKey, -1)
        viewModel.origin.value = WorkoutMobileOrigin.entries.firstOrNull { it.id == id }
        viewModel.loaded.value = true
    }
}
