package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Density
import app.compose.call

/** Compose ui's composition locals under their obfuscated name. */
object q0_2 {
    /** LocalDensity */
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity

    /** [content] (a compiled composable lambda) with [owner] as LocalView and [uriHandler] as LocalUriHandler. */
    @JvmStatic
    fun a(owner: View, uriHandler: UriHandler, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) = composer.call {
        CompositionLocalProvider(LocalView provides owner, LocalUriHandler provides uriHandler) { content(currentComposer, 0) }
    }
}
