// Part of the backend stand-in (BackendStandIn.kt): the routes of messaging.ChatApi.
package backend

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import java.net.URLDecoder

/** The member's conversations and the gym's professional categories, each list filtered by name (query search). */
class ChatRoutes {
    private val conversations = listOf(
        ConversationActive("CH1", "7", "Laura Trainer", null),
        ConversationActive("CH2", "9", "Marc Nutritionist", null),
    )
    private val professionals = listOf(
        ProfessionalCategory(1, "Personal trainers", null),
        ProfessionalCategory(2, "Nutritionists", null),
        ProfessionalCategory(3, "Physiotherapists", null),
    )

    val routes = listOf(
        Route("GET", Regex("chat/conversations")) { request -> Answer(200, conversations.filter { it.name.matches(request) }) },
        Route("GET", Regex("chat/professionals")) { request -> Answer(200, professionals.filter { it.name.matches(request) }) },
    )

    private fun String.matches(request: Request) =
        contains(URLDecoder.decode(request.query["search"].orEmpty(), "UTF-8"), ignoreCase = true)
}
