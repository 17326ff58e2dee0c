package messaging

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The chat room open over my chats (null when none); each closed room's id is told on [roomClosed]. */
class RoomViewModel : ViewModel() {
    val activeRoom = MutableStateFlow<RoomActive?>(null)
    val roomClosed = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun openRoom(room: RoomActive) {
        activeRoom.value = room
    }

    fun closeRoom() {
        activeRoom.value?.let { roomClosed.tryEmit(it.idRoom) }
        activeRoom.value = null
    }
}
