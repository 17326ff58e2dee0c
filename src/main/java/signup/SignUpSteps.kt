package signup

import account.AccountRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The sign-in step of a member whose address has an account: done once they go on. */
class LoginStepViewModel : ViewModel() {
    val uiState = MutableStateFlow(false)

    fun updateState() {
        uiState.value = true
    }
}

/** The sign-up's last step: whether it is being sent and whether it failed. */
data class SignUpUiState(val isLoading: Boolean = false, val isError: Boolean = false)

/** The member's sign-up: the address of the e-mail step and the name of the profile step. */
class SignUpViewModel(val accountRepository: AccountRepository) : ViewModel() {
    var email = ""
    var name = ""
    val uiState = MutableStateFlow(SignUpUiState())

    fun updateState(isLoading: Boolean = uiState.value.isLoading, isError: Boolean = uiState.value.isError) {
        uiState.value = SignUpUiState(isLoading, isError)
    }
}

/** Opens the member's account: it fails without a name or with an address that has one already. */
class SignUpJob(val viewModel: SignUpViewModel, val successSignUp: () -> Any?, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = viewModel.name.isNotBlank() && viewModel.accountRepository.register(viewModel.email)
        viewModel.updateState(isLoading = false, isError = !ok)
        if (ok) successSignUp()
    }
}
