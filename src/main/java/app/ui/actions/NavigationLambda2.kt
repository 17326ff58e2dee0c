/*
 * Wraps a callback in a no-argument function that, when run, hands the callback one preset value
 * chosen by the index given at construction. Each index stands for a UI action, state object,
 * config choice or argument bundle. The callback's return value is dropped, so only its side
 * effects matter.
 */
package app.ui.actions

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import app.ui.form.AllPlace
import history.HistoryClosed
import history.HistoryOpened
import history.HistoryRefreshed
import home.HomeAction
import kotlin.jvm.internal.Lambda
import overview.OverviewClosed
import overview.OverviewOpened
import overview.OverviewRefreshed
import screen.ConfigChoice
import app.uistate.Cancel
import app.uistate.Close
import app.uistate.Dismiss
import app.uistate.Help
import app.uistate.Load
import app.uistate.Login
import app.uistate.Next
import app.uistate.Profile
import app.uistate.Save
import app.uistate.Scan
import app.uistate.Settings
import app.uistate.Submit

// Passes a fixed argument, chosen by index, to the callback.
class NavigationLambda2(@JvmField val index: Int, @JvmField val callback: (Any?) -> Any?) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // Indices 0 to 28 each map to one argument; any other index, negative ones included,
        // passes the same value as index 5.
        when (index) {
            0  -> callback(Coordinator.DEFAULT)
            1  -> callback(AllPlace.INSTANCE)
            2  -> callback(OverviewOpened)
            3  -> callback(OverviewRefreshed)
            4  -> callback(OverviewClosed)
            5  -> callback("")
            6  -> callback(Submit.INSTANCE)
            7  -> callback(Help.INSTANCE)
            8  -> callback(Settings.INSTANCE)
            9  -> callback(Close.INSTANCE)
            10 -> callback(Save.INSTANCE)
            11 -> callback(Profile.INSTANCE)
            12 -> callback(Next.INSTANCE)
            13 -> callback(Dismiss.INSTANCE)
            14 -> callback(Login.INSTANCE)
            15 -> callback(Scan.INSTANCE)
            16 -> callback(Load.INSTANCE)
            17 -> callback(Cancel.INSTANCE)
            // Indices 18 to 22 select ConfigChoice values: 20 gives CONFIG_NOW, 22 gives
            // NOT_SHOW_MORE, and 18, 19 and 21 give CONFIG_MORE_LATER.
            18 -> callback(ConfigChoice.CONFIG_MORE_LATER)
            19 -> callback(ConfigChoice.CONFIG_MORE_LATER)
            20 -> callback(ConfigChoice.CONFIG_NOW)
            21 -> callback(ConfigChoice.CONFIG_MORE_LATER)
            22 -> callback(ConfigChoice.NOT_SHOW_MORE)
            23 -> callback(HomeAction.SHOW)
            24 -> callback(HomeAction.HIDE)
            // A new HealthTestArguments is built on every call, with both leading arguments null
            // and the WEIGING_HISTORY type, so separate runs never share one instance.
            25 -> callback(HealthTestArguments(null, null, ProfileTabCustomizationType.WEIGING_HISTORY))
            26 -> callback(HistoryOpened)
            27 -> callback(HistoryRefreshed)
            28 -> callback(HistoryClosed)
            else -> callback("")
        }
    }
}
