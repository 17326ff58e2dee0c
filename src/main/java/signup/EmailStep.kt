package signup

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sign-up's email step: the typed [email], whether the member [acceptedPolicy], and the outcome of its
 * validation (an [invalidEmail] is refused, a [validated] one moves on); [isLoading] while it runs.
 */
data class EmailStepState(
    val email: String = "",
    val acceptedPolicy: Boolean = false,
    val invalidEmail: Boolean = false,
    val validated: Boolean = false,
    val isLoading: Boolean = false,
)

/** The email step's state; its continue button starts [ValidateEmailJob] through ChatActionLambda kind 13. */
class EmailStepViewModel : ViewModel() {
    val uiState: MutableState<EmailStepState> = mutableStateOf(EmailStepState())

    val email: String get() = uiState.value.email

    /** Whether the member accepted the policy, as the step's state holds it. */
    fun currentInput(): Boolean = uiState.value.acceptedPolicy
}

/** Validates the step's email: a well-formed one is handed, with the policy's acceptance, to [onValidEmailSuccess]; any other is refused. */
class ValidateEmailJob(
    private val onValidEmailSuccess: Function2<*, *, *>,
    private val viewModel: EmailStepViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        val valid = Patterns.EMAIL_ADDRESS.matcher(state.email.trim()).matches()
        viewModel.uiState.value = state.copy(invalidEmail = !valid, validated = valid, isLoading = false)
        if (valid) (onValidEmailSuccess as (String, Boolean) -> Any?).invoke(state.email.trim(), state.acceptedPolicy)
    }
}
