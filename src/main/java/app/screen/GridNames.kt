package app.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState

/** Compose's lazy-grid names as this package's decompiled lambdas call them. */
typealias s_2 = LazyGridItemSpanScope
typealias L_2 = LazyGridState
typealias ScreenNavigator = LazyGridState

/** GridItemSpan: an item spanning [lines] lines. */
fun c_2(lines: Int): GridItemSpan = GridItemSpan(lines)
