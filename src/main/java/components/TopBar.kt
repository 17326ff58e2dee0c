/*
 * Draws a one-row top bar: a title filling the free width, a text action button, and, only when
 * menu content is given, a "more" button that opens a dropdown of it. Both colours arrive as Long
 * and are read as packed Compose colour values. Whether the dropdown is open is local remembered
 * state.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.asComposable
import app.compose.call
import com.zalnerix.R

/** The app's top bar, called with its composer as the decompiled screens call it. */
object TopBar {
    /**
     * [defaultTitle] in the content colour [durationSubToProgramWithSerie] on [duration] (packed
     * Compose colours), the [startEndText] button, which runs [defaultStartEndAction] while
     * [isTitleEditable] (there is something to do), and a menu button that opens [showDropdownMenu].
     */
    @JvmStatic
    fun Content(
        modifier: Modifier,
        defaultTitle: String,
        iconTitle: Boolean,
        iconTitleList: List<*>?,
        defaultStartEndAction: () -> Unit,
        startEndText: String,
        url: String?,
        isTitleEditable: Boolean,
        durationSubToProgramWithSerie: Long,
        duration: Long,
        showDropdownMenu: Any?,
        showDefaultDropdownActions: Boolean,
        composer: Composer,
        updateFlags: Int,
        navActionPeek: Int,
        defaultFlags: Int,
    ) = composer.call {
        // Color(ULong) takes the packed value as it is, unlike Color(Long), which reads an ARGB
        // number; passing a Color's value field round-trips exactly.
        val content = Color(durationSubToProgramWithSerie.toULong())
        // Background comes before padding, so the 8 dp inset is tinted too.
        Row(modifier.background(Color(duration.toULong())).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the title take all leftover width, pushing the buttons to the end.
            Text(defaultTitle, Modifier.weight(1f), color = content)
            // When the flag is false, the button is greyed and taps are ignored.
            TextButton(defaultStartEndAction, enabled = isTitleEditable) { Text(startEndText) }
            if (showDropdownMenu != null) {
                // Remembered only inside this branch, so if the menu content becomes null the
                // state is dropped and reopens closed.
                var expanded by remember { mutableStateOf(false) }
                Box {
                    TextButton({ expanded = true }) { Text(stringResource(R.string.top_bar_more), color = content) }
                    // A tap outside closes the menu; nothing here closes it after an item is
                    // picked.
                    DropdownMenu(expanded, { expanded = false }) { showDropdownMenu.asComposable()() }
                }
            }
        }
    }
}
