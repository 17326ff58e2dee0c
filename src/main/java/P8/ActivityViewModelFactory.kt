package P8

import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/** Makes the view model of a chat activity from the extras it was started with; [kind] 0 is the conversation's, 1 the new chat's, 2 the scheduled video call's, 3 the video call's. */
class ActivityViewModelFactory(@JvmField val activity: ComponentActivity, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> ConversationActivityViewModel(
            IntentCompat.getSerializableExtra(activity.intent, "conversation", ConversationActive::class.java),
            IntentCompat.getSerializableExtra(activity.intent, "staffcategory", ProfessionalCategory::class.java),
        )
        1 -> ProfessionalForNewChatViewModel(IntentCompat.getSerializableExtra(activity.intent, "category", ProfessionalCategory::class.java))
        2 -> ScheduledVideoCallViewModel(IntentCompat.getParcelableExtra(activity.intent, "bookingAction", BookingAction::class.java))
        3 -> VideoCallViewModel()
        else -> throw IllegalArgumentException("no view model of kind $kind")
    } as T
}
