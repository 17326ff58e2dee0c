/*
 * A suspend task that writes its origin, which may be null, into TodayViewModel's origin flow; the
 * scope is unused.
 */
package today

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope

/** Makes the origin the view model's. */
class ApplyOriginTask(private val viewModel: TodayViewModel, private val origin: WorkoutMobileOrigin?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.origin.value = origin
    }
}
