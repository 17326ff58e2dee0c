package M8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The other side's presence in the conversation: online, offline, or unknown (null); and the room's incoming video call. */
class ConversationViewModel : ViewModel() {
    val presence = MutableLiveData<Boolean?>()

    /** The room whose incoming call the member answered. */
    val answeredCall = MutableLiveData<String?>()

    /** The rooms whose incoming call the member declined. */
    val declinedCalls = mutableSetOf<String>()

    /** Answers the incoming call of room [idRoom]. */
    fun sendMessageJob(vm: ConversationViewModel, idRoom: String) {
        vm.answeredCall.value = idRoom
    }

    /** Declines the incoming call of room [idRoom]. */
    fun hideVideoCallJob(vm: ConversationViewModel, idRoom: String) {
        vm.declinedCalls += idRoom
    }
}
