package tabs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call
import app.ui.components.OptionSelector

/** Tab rows that the decompiled screens call with their composer. */
object TabViews {
    /** A row of [items] (label, enabled), [selected] filled with the packed [color]; a tap hands its index to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SegmentedTabs(
        modifier: Modifier?, items: List<Pair<String, Boolean>>, selected: Int, color: Long, onSelect: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call { OptionSelector(items, selected, Color(color.toULong())) { (onSelect as (Int) -> Any?)(it) } }
}
