package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.call

/** The composition locals that a Compose view gives its content (ProvideCommonCompositionLocals), as far as public API has them. */
object q0_2 {
    /** [content] (a compiled composable lambda) with [owner] as LocalView and [uriHandler] as LocalUriHandler. */
    @JvmStatic
    fun a(owner: View, uriHandler: UriHandler, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) = composer.call {
        CompositionLocalProvider(LocalView provides owner, LocalUriHandler provides uriHandler) { content(currentComposer, 0) }
    }
}
