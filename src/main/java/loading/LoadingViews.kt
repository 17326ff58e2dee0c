package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Loading views that the decompiled screens call with their composer. */
object LoadingViews {
    /** A spinner in the packed [color]; [defaults] bit 1 leaves the modifier out. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        LoadingIndicators.spinner(modifier, Color(color.toULong()), composer, changed, defaults)
}
