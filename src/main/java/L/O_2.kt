package L

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.asComposable
import app.compose.asFunction
import app.compose.call

/** material3's Scaffold under its obfuscated name, as its lowered callers call it. */
object O_2 {
    /** Scaffold(modifier, topBar, bottomBar, content); the other arguments are the lowered call's defaults, left at the scaffold's own. */
    @JvmStatic
    fun b(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        Scaffold(
            modifier,
            topBar = topBar?.asComposable() ?: {},
            bottomBar = bottomBar?.asComposable() ?: {},
        ) { padding -> content.asFunction<(PaddingValues, Composer, Int) -> Unit>()(padding, currentComposer, 0) }
    }
}
