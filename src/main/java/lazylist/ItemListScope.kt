package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.asFunction

/** Compose's LazyListScope as the decompiled code holds it, with its static item(scope, content). */
open class ItemListScope(@JvmField val lazyListScope: LazyListScope) {
    companion object {
        /** item(content): [content] is a compiled (LazyItemScope, Composer, Int) lambda. */
        @JvmStatic
        fun item(scope: ItemListScope, content: Any) {
            val draw = content.asFunction<(LazyItemScope, Composer, Int) -> Unit>()
            scope.lazyListScope.item { draw(this, currentComposer, 0) }
        }
    }
}
