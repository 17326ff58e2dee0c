/*
 * Shows one chat room as a full-screen white column: a header drawn by ChatContentLambda, a
 * scrolling list of the room's message bodies, and a text field with a send button. The room
 * passed in is copied into a remembered state that the header reads. Each new room id makes the
 * messages view model open that room, and its collected messages flow redraws the list. The draft
 * text lives only in this composable and is cleared after each send.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import messaging.MessagesViewModel
import messaging.RoomViewModel

/**
 * The chat room laid over my chats: its header (ChatContentLambda 0), its messages, and the send bar,
 * whose send is allowed once the text is not blank.
 */
@Composable
fun ChatRoomScreen(
    color: Long,
    room: RoomActive?,
    messagesViewModel: MessagesViewModel,
    roomViewModel: RoomViewModel,
    context: Context,
    onAction: (String) -> Unit,
) {
    // The state object is remembered once, but its value is set to room again on every
    // recomposition. The header receives the state rather than the value, so it reads the newest
    // room.
    val roomState = remember { mutableStateOf(room) }.apply { value = room }
    val messages by messagesViewModel.messages.collectAsState()
    var text by remember { mutableStateOf("") }
    // This is keyed on the room id, so a room is opened again only when the id changes. With a
    // null room nothing is opened, and the list keeps whatever the flow holds.
    LaunchedEffect(room?.idRoom) { room?.let { messagesViewModel.open(it.idRoom) } }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // ChatContentLambda builds a function of (Unit, Composer, Int), which is called by hand
        // with the current composer and 0 for its changed flags.
        ChatContentLambda(color, roomState, roomViewModel, messagesViewModel, context, onAction)(Unit, currentComposer, 0)
        // weight(1f) gives the message list all the height left between header and send bar, which
        // keeps the bar at the bottom. Every message is composed at once, not lazily.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
            messages.forEach { Text(it.body, Modifier.padding(vertical = 4.dp)) }
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.chat_message_hint)) })
            // A tap sends the current text, then clears it. The button is enabled only while the
            // text has a non-whitespace character, so a draft of only spaces cannot be sent.
            TextButton({ messagesViewModel.send(text); text = "" }, enabled = text.isNotBlank()) { Text(stringResource(R.string.chat_send)) }
        }
    }
}
