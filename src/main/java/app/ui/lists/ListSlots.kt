package app.ui.lists

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list row: its [leading] slot, then [content] (what ActivityListItemLambda names glide.c_2.d). */
object ListSlots {
    @Composable
    fun d(leading: @Composable () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
        Row(modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) { leading(); content() }
}

/** The chat list's leading slot: an indent. */
object ConversationListSlots {
    val leading: @Composable () -> Unit = { Spacer(Modifier.width(16.dp)) }
}
