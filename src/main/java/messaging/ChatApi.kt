package messaging

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's chat lists, each filtered by a search text (empty for all), and a new conversation. */
interface ChatApi {
    @GET("chat/conversations")
    suspend fun conversations(@Query("search") search: String): List<ConversationActive>

    @GET("chat/professionals")
    suspend fun professionals(@Query("search") search: String): List<ProfessionalCategory>

    /** The member's conversation with the professional of [idProfessional], opened now if there was none. */
    @POST("chat/conversations")
    suspend fun openConversation(@Body idProfessional: String): ConversationActive
}
