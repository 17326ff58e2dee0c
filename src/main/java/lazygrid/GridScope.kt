package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridScope

/** Compose's lazy grid scope under the name the decompiled code gives it. */
typealias GridScope = LazyGridScope
