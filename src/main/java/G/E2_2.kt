/*
 * Maps the full Scaffold call onto Material's Scaffold, passing on only the modifier, top bar,
 * bottom bar and content. The other arguments are accepted but not passed on, so Scaffold's own
 * defaults apply to them.
 */
package G

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.call

/** Compose Material (M2)'s Scaffold as its lowered callers call it, handed on to the M2 stand-in. */
object E2_2 {
    @JvmStatic
    fun b(
        modifier: Modifier?, scaffoldState: Any?, topBar: ComposableLambda?, bottomBar: ComposableLambda?,
        snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long,
        drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: ComposableLambda, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // A null modifier becomes the empty Modifier, and the content receives Scaffold's inner
        // padding so it can keep clear of the bars.
        androidx.compose.material.Scaffold(
            modifier ?: Modifier,
            topBar = { topBar?.invoke(currentComposer, 0) },
            bottomBar = { bottomBar?.invoke(currentComposer, 0) },
        ) { padding -> content(padding, currentComposer, 0) }
    }
}
