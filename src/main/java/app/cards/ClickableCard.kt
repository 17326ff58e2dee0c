package app.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card with a thin outline that runs [onClick] when it is clicked. */
@Composable
fun ClickableCard(modifier: Modifier = Modifier, onClick: () -> Unit, backgroundColor: Color, content: @Composable () -> Unit) {
    Card(onClick = onClick, modifier = modifier, colors = CardDefaults.cardColors(containerColor = backgroundColor), border = BorderStroke(1.dp, Color(0xFFD6DCE4))) {
        content()
    }
}
