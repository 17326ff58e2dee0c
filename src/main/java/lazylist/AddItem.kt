package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Compose's lazy list scope under the name the decompiled code gives it. */
typealias ListScope = LazyListScope

/** Adds one item showing [content] to the list. */
fun addItem(scope: ListScope, content: @Composable LazyItemScope.() -> Unit) {
    scope.item(content = content)
}
