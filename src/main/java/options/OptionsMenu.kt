/*
 * Draws the sheet inside the caller's composer through call, turning each map entry into a
 * full-width text row whose label comes from the action's string resource; the caller decides
 * which actions appear and which are enabled.
 */
package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import utils.ContentAction

/** The sheet's [actions] in order, one row each; a disabled one is greyed and does nothing on a tap. */
fun OptionsMenu(actions: Map<ContentAction, Boolean>, onClick: (ContentAction) -> Unit, composer: Composer, changed: Int) = composer.call {
    Column(Modifier.fillMaxWidth()) {
        // Row order follows the map's iteration order, so an insertion-ordered map keeps the
        // caller's order.
        actions.forEach { (action, enabled) ->
            Text(
                stringResource(action.label),
                Modifier.fillMaxWidth().clickable(enabled) { onClick(action) }.padding(16.dp),
                color = if (enabled) Color.Black else Color.Gray,
            )
        }
    }
}
