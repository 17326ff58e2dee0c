/*
 * Provides two shared lambdas. firstInstance casts its arguments and returns c_2(1), while
 * secondInstance packs a LazyGridState's first visible item index and scroll offset into
 * com.bumptech.glide.e_2.S.
 */
package app.screen

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Lambda

// Two-argument lambda with two shared variants selected by caseIndex.
class SizeLambda(val caseIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                first as s_2
                (second as Number).toInt()
                c_2(1)
            }
            else -> {
                first as androidx.compose.runtime.saveable.SaverScope
                val values = arrayOfNulls<Int>(2)
                val state = second as LazyGridState
                // The index goes in slot 0 and the offset in slot 1. Anything that restores from
                // this array must read it in that order.
                values[0] = state.firstVisibleItemIndex
                values[1] = state.firstVisibleItemScrollOffset
                com.bumptech.glide.e_2.S(*values)
            }
        }
    }

    companion object {
        @JvmField
        val firstInstance = SizeLambda(0)

        @JvmField
        val secondInstance = SizeLambda(1)
    }
}
