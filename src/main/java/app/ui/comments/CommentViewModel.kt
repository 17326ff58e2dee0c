package app.ui.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST

/** A comment on a reservation, as the server keeps it. */
data class Comment(val id: String = "", val text: String = "")

interface CommentApi {
    @POST("comments")
    suspend fun sendComment(@Body comment: Comment): Comment
}

data class CommentUiState(val isLoading: Boolean = false, val showConfirmAlert: Boolean = false, val showError: Boolean = false)

/** The reservation comment: send asks for a confirmation, which sends it to the server. */
class CommentViewModel(private val api: CommentApi) : ViewModel() {
    private val state = MutableStateFlow(CommentUiState())
    val uiState: StateFlow<CommentUiState> = state

    fun onSendClick(comment: String) = state.update { it.copy(showConfirmAlert = true) }

    /** Sends [comment]; the server's id for it goes to [onSendSuccess], a refusal shows the error. */
    fun sendComment(comment: String, onSendSuccess: (String) -> Unit) {
        state.update { it.copy(showConfirmAlert = false, isLoading = true) }
        viewModelScope.launch {
            val sent = try {
                api.sendComment(Comment(text = comment))
            } catch (e: Exception) {
                state.update { it.copy(isLoading = false, showError = true) }
                return@launch
            }
            state.update { it.copy(isLoading = false) }
            onSendSuccess(sent.id)
        }
    }

    fun dismissError() = state.update { it.copy(showError = false) }
}
