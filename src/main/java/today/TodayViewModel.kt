package today

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.flow.MutableStateFlow

/** Today's workout: whether it is loaded and the origin it was started from. */
class TodayViewModel(@JvmField val originRepository: OriginRepository) : ViewModel() {
    @JvmField val loaded = MutableStateFlow(false)
    @JvmField val origin = MutableStateFlow<WorkoutMobileOrigin?>(null)
}
