package app.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/**
 * A row of a lazy list built by [LazyListContent]: kind 0 an item checked when [value] (a Set)
 * holds it, kind 1 a day, else a sort option chosen when the selection holds it. A tap hands the
 * item to the callback.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemsContent private constructor(
    private val list: List<*>,
    private val text: String?,
    private val value: Any?,
    private val key: Long,
    private val onItem: Function1<*, *>,
    private val onSelection: Function1<*, *>?,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    constructor(list: List<*>, text: String, value: Any?, key: Long, onItem: Function1<*, *>, kind: Int) :
        this(list, text, value, key, onItem, null, kind)
    constructor(list: List<*>, selected: List<*>, key: Long, onItem: Function1<*, *>, onSelection: Function1<*, *>) :
        this(list, null, selected, key, onItem, onSelection, 2)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.call {
        val item = list[index]
        val tap = {
            (onItem as (Any?) -> Any?)(item)
            (onSelection as ((Any?) -> Any?)?)?.invoke(item)
        }
        Row(Modifier.clickable { tap() }.padding(8.dp)) {
            when (kind) {
                0 -> Checkbox(checked = item in (value as Set<*>), onCheckedChange = { tap() })
                1 -> {}
                else -> RadioButton(selected = item in (value as List<*>), onClick = { tap() })
            }
            Text(item.toString())
        }
    }
}
