package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.asFunction

/** A lazy list's content (Compose's LazyListIntervalContent) with items(count, key, contentType, itemContent). */
class LazyListContent(lazyListScope: LazyListScope) : ItemListScope(lazyListScope) {
    /** [itemContent] is a compiled (LazyItemScope, Int, Composer, Int) lambda. */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
        val draw = itemContent.asFunction<(LazyItemScope, Int, Composer, Int) -> Unit>()
        lazyListScope.items(count, key, contentType) { index -> draw(this, index, currentComposer, 0) }
    }
}
