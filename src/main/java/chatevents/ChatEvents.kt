package chatevents

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

/** The chat list asks to open [category], to start a new chat with one of its professionals. */
data class OpenProfessionalCategory(val category: ProfessionalCategory)

/** The chat list asks to open [conversation]. */
data class OpenConversation(val conversation: ConversationActive)
