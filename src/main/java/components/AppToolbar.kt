/*
 * Draws one Row with the state's background, an optional back icon and the title.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import toolbar.ToolbarState

/** The screen's toolbar as [state] describes it; [menuCount] is the number of its menu actions. */
@Composable
fun AppToolbar(state: ToolbarState, menuCount: Int) {
    // The background is applied before the padding, so the colour also fills the padded edge.
    Row(Modifier.fillMaxWidth().background(state.backgroundColor).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (state.showNavigationIcon) {
            // Shown only when showNavigationIcon is set. The tap goes to the state's own handler.
            IconButton(onClick = state.onNavigationClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        }
        Text(state.title)
    }
}
