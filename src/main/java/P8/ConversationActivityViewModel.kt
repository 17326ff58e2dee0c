package P8

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** The conversation screen's state: the conversation it was opened for, and the category of the professional. */
class ConversationActivityViewModel(val conversation: ConversationActive?, val staffCategory: ProfessionalCategory?) : ViewModel()
