package db

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicLong

/** The app's shared state for the home graph. */
class AppState : ViewModel() {
    /** The gym's branding: mainColor is the colour its web pages open on. */
    val branding = Branding()

    /** The signed-in member's id. */
    val userId = AtomicLong()

    /** What the home navigation carries, such as the current raffle. */
    var navBundle = NavBundle(RaffleInfo(0L))

    /** Whether the gym offers rewards; when it doesn't, the rewards actions open the tutorial. */
    var rewardsEnabled = false

    fun isRewardsEnabled(): Boolean = rewardsEnabled

    fun reload() {
    }

    class Branding {
        val mainColor = mutableIntStateOf(0)
    }

    class NavBundle(val raffleInfo: RaffleInfo)

    class RaffleInfo(val timestamp: Long)
}
