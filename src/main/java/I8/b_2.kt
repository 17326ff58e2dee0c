package I8

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import db.AppState

/** Builds the home graph of AppUtils.modalSheetHost (kind 4): its start route, the home sections. */
class b_2(private val appState: AppState?, private val showModalSheetContent: Any, private val context: Context?, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(Za.a_2.a.d) {
        }
    }
}
