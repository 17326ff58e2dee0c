/*
 * Draws a lazy grid, vertical or horizontal, from nullable, loosely typed arguments. A missing
 * screen state, padding or horizontal arrangement falls back to a default before anything is
 * composed. The content callback receives the LazyGridScope as Any? and adds the items to it. The
 * grid is composed through the passed composer by call.
 */
package app.content

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call
import app.screen.ScreenState

/**
 * A lazy grid of [content]'s items, in [screenState]'s lines: vertical (columns) when [isVertical],
 * else horizontal (rows); scrolled by [navigator], or a remembered state when it is null.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenContent(
    modifier: Modifier, navigator: LazyGridState?, screenState: ScreenState?, contentPadding: PaddingValues?,
    reverseLayout: Boolean, isVertical: Boolean, flingBehavior: FlingBehavior, userScrollEnabled: Boolean,
    verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal?,
    content: ((Any?) -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // A null screen state falls back to a fresh ScreenState, and its cells give the grid's lines.
    val cells = (screenState ?: ScreenState()).cells
    val padding = contentPadding ?: PaddingValues()
    // This wraps the untyped content so the grid gets a LazyGridScope receiver. A null content
    // gives an empty grid.
    val items: LazyGridScope.() -> Unit = { content?.invoke(this) }
    composer.call {
        // rememberLazyGridState must run inside the composition, so it sits inside call. A given
        // navigator is used as it is.
        val state = navigator ?: rememberLazyGridState()
        if (isVertical) {
            LazyVerticalGrid(cells, modifier, state, padding, reverseLayout, verticalArrangement,
                horizontalArrangement ?: Arrangement.Start, flingBehavior, userScrollEnabled, items)
        } else {
            // In the horizontal grid the arrangements trade places: the horizontal one (Start when
            // null) comes before the vertical one, as LazyHorizontalGrid takes them.
            LazyHorizontalGrid(cells, modifier, state, padding, reverseLayout,
                horizontalArrangement ?: Arrangement.Start, verticalArrangement, flingBehavior, userScrollEnabled, items)
        }
    }
}
