package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card with [title] over its [content]; a tap runs [onClick]. */
@Composable
fun SelectableCard(modifier: Modifier, title: String, onClick: () -> Unit, content: @Composable () -> Unit) =
    Card(onClick, modifier) {
        Column(Modifier.padding(8.dp)) {
            Text(title)
            content()
        }
    }
