/*
 * A composable lambda object that holds the home activity, scope and sheet state, and is invoked
 * with a composer to draw the home screen. Each invocation builds a HomeScreenContent from the
 * held values and hands it the Scaffold's inner padding.
 */
package app.ui.scaffold

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.call
import app.ui.home.HomeScreenContent
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen under the bottom sheet: a scaffold on the sheet background colour around the home
 * navigation host (HomeScreenContent id 1).
 */
class SheetLayoutContent(
    private val activity: HomeActivity,
    private val uiState: State<*>,
    private val background: Color,
    private val scope: CoroutineScope,
    private val sheetContent: MutableState<Any?>,
    private val sheetState: ModalBottomSheetState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A new HomeScreenContent is created on every invocation and called with the padding and a
        // changed value of 0.
        val content = HomeScreenContent(activity, scope, sheetContent, sheetState, 1)
        composer.call { Scaffold(containerColor = background) { padding -> content(padding, currentComposer, 0) } }
    }
}
