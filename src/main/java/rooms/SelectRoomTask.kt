package rooms

import kotlinx.coroutines.CoroutineScope

/** Stores the selected room on the view model, then reports it. */
class SelectRoomTask(
    private val onRoomSelected: (Any?) -> Any?,
    private val viewModel: RoomsViewModel,
    private val idRoom: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedRoom.value = idRoom
        onRoomSelected(idRoom)
    }
}
