package account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The account screen's state: whether its action is running. */
data class AccountUiState(val isLoading: Boolean)

/** The member's account: its action closes the member's session. */
class AccountViewModel(val userRepository: UserRepository) : ViewModel() {
    val uiState = MutableStateFlow(AccountUiState(false))
}

/** Signs the member out: the session's token is dropped, and the screen stops loading. */
class AccountActionJob(val viewModel: AccountViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.session.close()
        viewModel.uiState.value = AccountUiState(false)
    }
}
