/*
 * Draws the chat room's top bar as one row through the given composer: back, a round badge with
 * the name's first letter, the name, and a video-call button that runs the room's action.
 */
package chatroom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/**
 * The chat room's header in [color]: back, the other side's initial and name, and the room's action.
 * The photo is not loaded ([photo] and [idRoom] are the room's).
 */
fun ChatRoomHeader(name: String, photo: String, idRoom: String, color: Long, onAction: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    composer.call {
        // The colour is a packed ARGB Long, for example 0xFF2196F3, and Color(Long) wraps it both
        // for the bar and for the badge's letter.
        Row(Modifier.fillMaxWidth().background(Color(color)).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text(stringResource(R.string.chat_back), color = Color.White) }
            Box(Modifier.size(36.dp).background(Color.White, CircleShape), contentAlignment = Alignment.Center) {
                // take(1) gives the first character, or nothing when the name is empty, so an
                // empty name leaves the badge blank.
                Text(name.take(1), color = Color(color))
            }
            // weight(1f) lets the name fill the space left between the badge and the action
            // button.
            Text(name, Modifier.weight(1f).padding(horizontal = 12.dp), color = Color.White)
            TextButton(onAction) { Text(stringResource(R.string.chat_video_call), color = Color.White) }
        }
    }
