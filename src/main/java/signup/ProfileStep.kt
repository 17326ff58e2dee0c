package signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The sign-up's profile step: the [selectedItems] chosen, whether it [canContinue], an [isError] when none was, [isLoading] while it moves on. */
data class ProfileStepState(
    val selectedItems: List<Any?> = emptyList(),
    val canContinue: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
)

/** The profile step's choices; its continue button starts [NavigateSignUpJob] through ChatActionLambda kind 16. */
class ProfileStepViewModel : ViewModel() {
    val selectedItems: MutableList<Any?> = ArrayList()

    val uiState: MutableState<ProfileStepState> = mutableStateOf(ProfileStepState())

    /** Whether the step may continue: something is chosen. */
    fun currentInput(): Boolean = selectedItems.isNotEmpty()

    /** Clears the choices and the step's state. */
    fun resetState() {
        selectedItems.clear()
        uiState.value = ProfileStepState()
    }
}

/** Moves on to the sign-up with the step's choices: [onNavigateSignUp] gets them, whether the step may continue, and the view model. */
class NavigateSignUpJob(
    private val onNavigateSignUp: Function3<*, *, *, *>,
    private val viewModel: ProfileStepViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        viewModel.uiState.value = state.copy(isError = !state.canContinue, isLoading = false)
        if (state.canContinue) (onNavigateSignUp as (Any?, Any?, Any?) -> Any?).invoke(state.selectedItems, state.canContinue, viewModel)
    }
}
