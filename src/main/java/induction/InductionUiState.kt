package induction

/** What the member typed in the induction sign-up form; [date] is yyyy-MM-dd. */
data class InductionForm(
    val firstName: String = "",
    val lastName: String = "",
    val gender: String? = null,
    val date: String? = null,
    val phone: String = "",
    val email: String = "",
    val password: String = "",
    val passwordRepeat: String = "",
)

/** A country's phone prefix, as the form shows it. */
data class CountryPhoneCode(val codeDial: String, val name: String)

/**
 * The induction sign-up form and its checks: an email that is not one ([emailInvalid]) or is
 * already registered ([emailTaken]), a password too short, a repeat that differs.
 */
data class InductionUiState(
    val form: InductionForm = InductionForm(),
    val countryPhoneCode: CountryPhoneCode? = null,
    val emailInvalid: Boolean = false,
    val emailTaken: Boolean = false,
    val passwordInvalid: Boolean = false,
    val passwordMismatch: Boolean = false,
) {
    /** Every field filled and no check failing. */
    val submitEnabled: Boolean
        get() = form.firstName.isNotBlank() && form.lastName.isNotBlank() && form.gender != null && form.date != null &&
            form.phone.isNotBlank() && form.email.isNotEmpty() && form.password.isNotEmpty() && form.passwordRepeat.isNotEmpty() &&
            !emailInvalid && !emailTaken && !passwordInvalid && !passwordMismatch
}
