package com.bumptech.glide

import androidx.compose.runtime.Composer
import app.compose.call
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import android.view.View
import android.view.ViewGroup

/** Compose runtime calls under their obfuscated name (R8 put them in this package). */
object d_2 {
    /** composableLambda: a keyed, tracked composable lambda around a compiled lambda object. */
    @JvmStatic
    fun K(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** View binding's findChildViewById (its library is not on the class path): the view of [id] among [root]'s children, or null. */
    @JvmStatic
    fun Z(id: Int, root: View): View? =
        (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findViewById<View>(id) } }

    /** painterResource */
    @JvmStatic
    fun p0(id: Int, composer: Composer): androidx.compose.ui.graphics.painter.Painter = composer.call { androidx.compose.ui.res.painterResource(id) }

    /** The runtime's invalidApplier: a node emitted outside a UI composition is an error. */
    @JvmStatic
    fun h0(): Unit = throw IllegalStateException("Invalid applier")

    /** Compose's Dialog: [content] (a compiled composable lambda) in a window that [onDismissRequest] closes. */
    @JvmStatic
    fun f(onDismissRequest: () -> Any?, properties: androidx.compose.ui.window.DialogProperties?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            androidx.compose.ui.window.Dialog({ onDismissRequest() }, properties ?: androidx.compose.ui.window.DialogProperties()) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}
