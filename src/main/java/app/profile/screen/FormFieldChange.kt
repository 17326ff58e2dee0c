package app.profile.screen

import induction.InductionAssistantViewModel

/** A field of the induction sign-up form that changed, by [kind], handed to [viewModel]. */
class FormFieldChange(@JvmField val kind: Int, @JvmField val viewModel: InductionAssistantViewModel?) : (String) -> Unit {
    override fun invoke(value: String) {
        val viewModel = viewModel ?: return
        when (kind) {
            2 -> viewModel.onPasswordChange(value)
            3 -> viewModel.onPasswordRepeatChange(value)
            4 -> viewModel.onFirstNameChange(value)
            5 -> viewModel.onLastNameChange(value)
            6 -> viewModel.onGenderChange(value)
            7 -> viewModel.onPhoneChange(value)
            8 -> viewModel.onEmailChange(value)
        }
    }
}

/** The change of a read-only field: nothing. */
class EmptyValueChange private constructor() : (String) -> Unit {
    override fun invoke(value: String) = Unit

    companion object {
        @JvmField
        val instance = EmptyValueChange()
    }
}
