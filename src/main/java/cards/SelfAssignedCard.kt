/*
 * Draws a card of the self-assigned lists through the composer it is handed, as a padded column.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.asComposable
import app.compose.call

/** A card of the self-assigned lists: [content] over [subtitle]; a tap runs [onClick] while [enabled]. */
fun SelfAssignedCard(
    modifier: Modifier,
    subtitle: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    enabled: Boolean,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.call {
    Card(onClick, modifier, enabled) {
        Column(Modifier.padding(12.dp)) {
            // The content arrives untyped; asComposable turns it into a composable, and the second
            // pair of parentheses invokes it above the subtitle.
            content.asComposable()()
            Text(subtitle)
        }
    }
}
