package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import app.compose.call

object ScreenEffects {
    /** Runs [onExit] when the screen leaves the composition. */
    @JvmStatic
    fun attach(onExit: () -> Unit, composer: Composer, changed: Int) {
        composer.call { DisposableEffect(Unit) { onDispose { onExit() } } }
    }
}
