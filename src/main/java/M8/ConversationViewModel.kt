package M8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The other side's presence in the conversation: online, offline, or unknown (null). */
class ConversationViewModel : ViewModel() {
    val presence = MutableLiveData<Boolean?>()
}
