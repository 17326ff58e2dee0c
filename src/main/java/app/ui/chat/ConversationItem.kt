package app.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/** A conversation of the chat list: the professional's name, and online when they are. */
@Composable
fun ConversationItem(active: ConversationActive, timeZone: TimeZoneData) = Column {
    Text(active.name)
    if (active.isOnline == true) Text(androidx.compose.ui.res.stringResource(com.zalnerix.R.string.chat_online))
}
