package roomactions

import android.content.Context
import messaging.MessagesViewModel
import messaging.RoomViewModel

/** The chat room header's actions; kind 6, the header's action button, hands the room's id to the screen's action. */
@Suppress("UNCHECKED_CAST")
class RoomActionLambda(
    val roomViewModel: RoomViewModel,
    val messagesViewModel: MessagesViewModel,
    val context: Context,
    val onAction: Function1<*, *>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val room = roomViewModel.activeRoom.value ?: return
        if (kind == 6) (onAction as (String) -> Unit)(room.idRoom)
    }
}
