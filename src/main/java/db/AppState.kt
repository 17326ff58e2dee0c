package db

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's shared state for the home graph: the home tab and its elements. */
class AppState(private val context: Context) : ViewModel() {
    /** The gym's branding: mainColor is the colour its web pages open on. */
    val branding = Branding()

    /** The signed-in member's id. */
    val userId = AtomicLong()

    /** What the home navigation carries, such as the current raffle. */
    var navBundle = NavBundle(RaffleInfo(0L))

    /** Whether the gym offers rewards; when it doesn't, the rewards actions open the tutorial. */
    var rewardsEnabled = false

    private val mutableHomeSection = MutableStateFlow(HomeTabSection(emptyList()))
    val homeSection: StateFlow<HomeTabSection> = mutableHomeSection.asStateFlow()

    init {
        reload()
    }

    fun isRewardsEnabled(): Boolean = rewardsEnabled

    /** Builds the home tab again, in the app's current language. */
    fun reload() {
        mutableHomeSection.value = HomeTabSection(
            listOf(
                HomeSectionElements.HomeThumbnail(HomeActions.SYNC_WITH_HEALTH, context.getString(R.string.home_sync_title), context.getString(R.string.home_sync_text)),
                HomeSectionElements.HomeDataSection(HomeActions.SYNC_WITH_HEALTH, context.getString(R.string.home_today)),
                HomeSectionElements.HomeDataSection(HomeActions.RECORDS_HEALTH, context.getString(R.string.home_records)),
            )
        )
    }

    class Branding {
        val mainColor = mutableIntStateOf(0)
    }

    class NavBundle(val raffleInfo: RaffleInfo)

    class RaffleInfo(val timestamp: Long)
}
