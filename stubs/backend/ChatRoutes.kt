// Part of the backend stand-in (BackendStandIn.kt): the routes of messaging.ChatApi.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.Staff
import java.net.URLDecoder

/**
 * The member's conversations and the gym's professional categories with their staff, each list
 * filtered by name (query search); opening a conversation with a professional adds it once.
 */
class ChatRoutes {
    private val gson = Gson()
    private val professionals = listOf(
        ProfessionalCategory(1, "Personal trainers", null, arrayListOf(Staff("7", "Laura Trainer", null), Staff("8", "Pau Coach", null))),
        ProfessionalCategory(2, "Nutritionists", null, arrayListOf(Staff("9", "Marc Nutritionist", null))),
        ProfessionalCategory(3, "Physiotherapists", null, arrayListOf(Staff("11", "Anna Physio", null))),
    )
    private val staff = professionals.flatMap { it.staff.orEmpty() }
    private val conversations = mutableListOf(
        ConversationActive("CH1", "7", "Laura Trainer", null),
        ConversationActive("CH2", "9", "Marc Nutritionist", null),
    )

    val routes = listOf(
        Route("GET", Regex("chat/conversations")) { request -> Answer(200, conversations.filter { it.name.matches(request) }) },
        Route("GET", Regex("chat/professionals")) { request -> Answer(200, professionals.filter { it.name.matches(request) }) },
        Route("POST", Regex("chat/conversations")) { request ->
            val id = gson.fromJson(request.body, String::class.java)
            val professional = staff.firstOrNull { it.id == id }
            if (professional == null) Answer(404, "no professional $id")
            else Answer(200, conversations.firstOrNull { it.idProfessional == id }
                ?: ConversationActive("CH${conversations.size + 1}", id, professional.name, professional.urlImage).also { conversations += it })
        },
    )

    private fun String.matches(request: Request) =
        contains(URLDecoder.decode(request.query["search"].orEmpty(), "UTF-8"), ignoreCase = true)
}
