package messaging

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Notes that [idProfessional] wrote a new message, for the list to mark. */
class NewMessageJob(val viewModel: ConversationListViewModel, val idProfessional: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.newMessagesFrom.value += idProfessional
    }
}

/** Loads the conversations that match [search]. */
class ConversationsSearchJob(val viewModel: ConversationListViewModel, val search: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conversations.value = viewModel.api.conversations(search)
    }
}

/** Loads the professionals that match [search]. */
class ProfessionalsSearchJob(val viewModel: ConversationListViewModel, val search: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.professionals.value = viewModel.api.professionals(search)
    }
}

/** Starts the chat list over: no one is marked as having written, and the conversations load again unfiltered. */
class ResetChatJob(val viewModel: ConversationListViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.newMessagesFrom.value = emptySet()
        viewModel.conversations.value = viewModel.api.conversations("")
    }
}
