package card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A booking's card at [elevation]; a [clickable] card shows a press on itself, else only its buttons take taps. */
@Composable
fun BookingCard(modifier: Modifier, clickable: Boolean, elevation: Dp, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier.clickable(enabled = clickable) {},
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        content = content,
    )
}
