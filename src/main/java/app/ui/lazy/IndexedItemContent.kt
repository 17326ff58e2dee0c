/*
 * Draws one row of a filter list by index. The checkbox reflects whether the shared FilterState
 * selects the item. Tapping the row or the box asks the FilterViewModel to toggle it.
 */
package app.ui.lazy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.call
import app.ui.filter.FilterState
import app.ui.filter.FilterViewModel

/** A filter row: the item, checked when the state selects it; a tap toggles it in [filter]. */
class IndexedItemContent(
    private val kind: Int,
    private val key: Long,
    private val entries: List<*>,
    private val state: androidx.compose.runtime.State<Any?>,
    private val filter: FilterViewModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.call {
        // The index comes from the lazy list and must lie within entries.
        val item = entries[index]
        // The row and the checkbox each call toggle once per tap. The new check mark shows only
        // after the state changes.
        Row(Modifier.clickable { filter.toggle(item) }) {
            // state.value must be a FilterState; the box holds no state of its own.
            Checkbox(checked = item in (state.value as FilterState).selected, onCheckedChange = { filter.toggle(item) })
            // The item's toString is the label.
            Text(item.toString())
        }
    }
}
