package workoutplanner

import android.content.Context
import androidx.lifecycle.ViewModel
import app.workout.WorkoutBannerData
import app.workout.ui.label
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext
import workouteditor.CenterConfigRepository

/** The planner's screen: its items, the banner's text ([config]; [bannerVisible] offers a sync), and whether it asked to close. */
data class PlannerUiState(
    val items: List<WorkoutItem> = emptyList(),
    val isLoading: Boolean = false,
    val closeRequested: Boolean = false,
    val bannerVisible: Boolean = false,
    val config: WorkoutBannerData? = null,
    val actionEnabled: Boolean = false,
)

/** The planner's filter: loading, and locked while the workout can't change. */
data class PlannerFilterState(val isLoading: Boolean = false, val isLocked: Boolean = false)

/** The workout planner: the items it saved and those on screen, an item read out in its banner, its close. */
class NavEffectHost : ViewModel() {
    val savedItems = MutableStateFlow<List<WorkoutItem>>(emptyList())
    val uiState = MutableStateFlow(PlannerUiState())

    /** The centre's settings, as the app keeps them. */
    val configRepository by lazy { CenterConfigRepository(GlobalContext.get().get<Context>().getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0)) }

    /** Shows the saved list again. */
    fun refresh() = uiState.update { it.copy(items = savedItems.value) }

    /** Reads [item] out in the banner. */
    fun readItem(item: WorkoutItem) = uiState.update { it.copy(config = WorkoutBannerData(item.label())) }

    /** Asks the screen to close. */
    fun close() = uiState.update { it.copy(closeRequested = true) }
}
