package actions

import induction.InductionAssistantViewModel

/** The induction sign-up's submit (kind 15): [onDone] runs once the form passes its checks. */
class SubmitAction(
    @JvmField val viewModel: InductionAssistantViewModel?,
    @JvmField val kind: Int,
    @JvmField val onDone: (() -> Any?)?,
) : () -> Unit {
    override fun invoke() {
        if (kind == 15) viewModel?.submit { onDone?.invoke() }
    }
}
