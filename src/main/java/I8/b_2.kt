package I8

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.home.HomeScreen
import app.home.ModalSheetState
import db.AppState

/** Builds the home graph of AppUtils.modalSheetHost (kind 4): its start route, the home sections. */
class b_2(private val appState: AppState?, private val showModalSheetContent: (Any?) -> Unit, private val context: Context?, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(Za.a_2.a.d) {
            val section by appState!!.homeSection.collectAsState()
            HomeScreen(section = section, progress = 0L, showModalSheetContent = showModalSheetContent as (ModalSheetState?) -> Unit)
        }
    }
}
