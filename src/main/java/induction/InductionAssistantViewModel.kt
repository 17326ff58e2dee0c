package induction

import android.util.Patterns
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The induction assistant's sign-up form: each change is kept and checked at once. */
class InductionAssistantViewModel : ViewModel() {
    private val state = MutableStateFlow(InductionUiState())
    val uiState: StateFlow<InductionUiState> = state

    private fun edit(change: InductionForm.() -> InductionForm) = state.update { it.copy(form = it.form.change()) }

    fun onFirstNameChange(value: String) = edit { copy(firstName = value) }

    fun onLastNameChange(value: String) = edit { copy(lastName = value) }

    fun onGenderChange(value: String) = edit { copy(gender = value) }

    fun onPhoneChange(value: String) = edit { copy(phone = value) }

    /** The phone's country, chosen in the country picker. */
    fun onCountryChange(code: CountryPhoneCode) = state.update { it.copy(countryPhoneCode = code) }

    /** The birth date the date dialog gives, as yyyy-MM-dd. */
    fun onDateChange(value: String) = edit { copy(date = value) }

    fun onEmailChange(value: String) = state.update {
        it.copy(form = it.form.copy(email = value), emailInvalid = !Patterns.EMAIL_ADDRESS.matcher(value).matches(), emailTaken = false)
    }

    fun onPasswordChange(value: String) = state.update {
        it.copy(
            form = it.form.copy(password = value), passwordInvalid = value.length < MIN_PASSWORD,
            passwordMismatch = it.form.passwordRepeat.isNotEmpty() && it.form.passwordRepeat != value,
        )
    }

    fun onPasswordRepeatChange(value: String) = state.update {
        it.copy(form = it.form.copy(passwordRepeat = value), passwordMismatch = value != it.form.password)
    }

    /** Runs [onDone] when the form passes its checks. */
    fun submit(onDone: () -> Unit) {
        if (state.value.submitEnabled) onDone()
    }

    private companion object {
        const val MIN_PASSWORD = 8
    }
}
