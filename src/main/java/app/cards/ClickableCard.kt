package app.cards

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A card that runs [onClick] when it is clicked. */
@Composable
fun ClickableCard(modifier: Modifier = Modifier, onClick: () -> Unit, backgroundColor: Color, content: @Composable () -> Unit) {
    Card(onClick = onClick, modifier = modifier, colors = CardDefaults.cardColors(containerColor = backgroundColor)) {
        content()
    }
}
