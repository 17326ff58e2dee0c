/*
 * Provides home screen bodies picked by actionId. Id 0 logs a home-screen analytics event and
 * shows the modal sheet host. Sheet requests from that host go through a SheetStateCallback with
 * id 0, which stores the content and opens or hides the sheet. Any other id takes PaddingValues
 * and lays out navigation from the activity's controller at the booking start route. Its workout
 * actions share the same scope, content state and sheet.
 */
package app.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.booking.BookingScreens
import app.ui3.AppUtils
import app.workout.ui.WorkoutActionLambda
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

class HomeScreenContent(private val activity: HomeActivity, private val scope: CoroutineScope, private val sheetContent: MutableState<Any?>, private val sheetHolder: ModalBottomSheetState, private val actionId: Int) : (Any, Composer, Int) -> Unit {

    override fun invoke(p1: Any, composer: Composer, changed: Int) {
        this.onBack(p1, composer, changed)
    }

    fun onBack(param: Any, composer: Composer, changed: Int) {
        when (actionId) {
            0 -> {
                // The event is logged each time this body runs, not once per visit.
                FirebaseAnalytics.getInstance(activity).logEvent("View_HomeScreen", null)
                AppUtils.modalSheetHost(
                    null,
                    SheetStateCallback(scope, sheetContent, sheetHolder, 0),
                    null,
                    null,
                    composer,
                    0, 13
                )
            }
            else -> {
                val paddingValues = param as PaddingValues
                var dirty = changed
                // When the caller gave no flags for the padding, they are worked out here. For
                // example, changed 16 with equal padding gives dirty 18, and 18 and 0x5b = 18, so
                // the body skips. Changed padding gives dirty 20, which masks to 16, so the body
                // runs.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // navController must already be set, which HomeActivityContent does earlier in the
                // same composition.
                val navController = activity.navController
                val startRoute = BookingScreens.startScreen.route
                val modifier = androidx.compose.foundation.layout.a_2.n(Modifier, paddingValues)
                l5.d_2.J(
                    navController,
                    startRoute,
                    modifier,
                    null,
                    WorkoutActionLambda(activity, scope, sheetContent, sheetHolder, 10),
                    composer,
                    8, 8
                )
            }
        }
    }
}
