package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.call
import chatcontent.ChatContentType

/**
 * The content type tabs: [tabs] holds (text, shown) for each ChatContentType in order, a tab not
 * shown is left out; [selected] (an ordinal) is marked in [color], and a tap hands its type to [onTabSelected].
 */
@Suppress("UNCHECKED_CAST")
fun ContentTypeSelector(
    modifier: Modifier?,
    tabs: List<*>,
    selected: Int,
    color: Color,
    onTabSelected: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.call {
    Row(modifier ?: Modifier) {
        tabs.forEachIndexed { index, tab ->
            val (text, shown) = tab as Pair<*, *>
            if (shown == true) {
                Tab(index == selected, { (onTabSelected as (Any?) -> Any?)(ChatContentType.entries[index]) }, selectedContentColor = color, text = { Text(text.toString()) })
            }
        }
    }
}
