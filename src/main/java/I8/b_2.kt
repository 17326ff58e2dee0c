package I8

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.home.HomeScreen
import app.home.ModalSheetState
import app.navigation.NavActionHandler
import app.ui.home.HomeEntries
import androidx.activity.ComponentActivity
import db.AppState

/**
 * Builds the home graph of AppUtils.modalSheetHost (kind 4): its start route, the home sections, and below
 * them the entries of home's actions, which one handler (NavActionHandler kind 0) built here opens.
 */
class b_2(private val appState: AppState?, private val showModalSheetContent: (Any?) -> Unit, private val context: Context?, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val handler = NavActionHandler(appState, context!!, 0)
        builder.composable(Za.a_2.a.d) {
            val section by appState!!.homeSection.collectAsState()
            Column(Modifier.verticalScroll(rememberScrollState())) {
                HomeScreen(section = section, progress = 0L, showModalSheetContent = showModalSheetContent as (ModalSheetState?) -> Unit)
                HomeEntries(handler, context as ComponentActivity)
            }
        }
    }
}
