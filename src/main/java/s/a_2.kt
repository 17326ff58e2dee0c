package s

import androidx.activity.compose.BackHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/** Builds AppUtils.authNavHost's graph: its start route, where back calls [onBackPressed]; [kind] tells which graph. */
class a_2(
    private val navController: NavHostController,
    private val onBackPressed: () -> Any?,
    private val onLoginSuccess: (Nothing) -> Unit,
    private val onSignUpSuccess: () -> Any?,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(Dc.b_2.a.d) {
            BackHandler { onBackPressed() }
        }
    }
}
