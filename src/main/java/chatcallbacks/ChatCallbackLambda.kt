package chatcallbacks

import messaging.MessagesViewModel
import messaging.RoomViewModel

/** The chat room's callbacks; kind 19 is the header's back: it leaves the room. */
class ChatCallbackLambda(val roomViewModel: RoomViewModel, val kind: Int, val messagesViewModel: MessagesViewModel) : () -> Unit {
    override fun invoke() {
        if (kind == 19) {
            messagesViewModel.close()
            roomViewModel.closeRoom()
        }
    }
}
