/*
 * Shows one InfoCardData as a tappable Material card of three stacked texts, with the value drawn
 * large in the caller's colour.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.InfoCardData

/** A card with [data]'s title, description and value in [color]; a click runs [onClick]. */
@Composable
fun InfoCard(data: InfoCardData, modifier: Modifier, color: Color, onClick: () -> Unit) {
    // The click is added to the caller's modifier, so the whole card, padding included, takes the
    // tap.
    Card(modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            Text(data.title)
            Text(data.description)
            // Only the value gets the colour and the larger size; the title and description use
            // the default style.
            Text(data.value.toString(), color = color, fontSize = 24.sp)
        }
    }
}
