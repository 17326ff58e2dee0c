package app.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Compose's lazy-grid names as this package's decompiled lambdas call them. */
typealias s_2 = LazyGridItemSpanScope

/** GridItemSpan: an item spanning [lines] lines. */
fun c_2(lines: Int): GridItemSpan = GridItemSpan(lines)

/** GridCells.Fixed under its obfuscated name; [a] is the fixed count of lines. */
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed

/** The count of a Fixed grid (private in foundation): the number of line sizes it computes. */
val a_2.a: Int get() = with(androidx.compose.ui.unit.Density(1f)) { calculateCrossAxisCellSizes(0, 0).size }

/** A lazy grid's line sizes and their offsets (foundation's internal LazyGridSlots). */
class F_2(val sizes: IntArray, val positions: IntArray)
