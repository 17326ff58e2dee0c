/*
 * Routes one callback value to one of three coroutine jobs, chosen by the kind fixed at
 * construction, so a single function type can serve member events, guest ids and profile
 * selections. Each branch casts the untyped value to the type its kind expects and hands the
 * matching job to AppUtils.asyncWithStart. The profile branch also puts the member view model into
 * a loading form state before the profile is shown.
 */
package app.ui.form

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import app.model.ProfileSelection
import app.ui.member.MemberFormState
import app.ui.member.MemberViewModel
import app.ui.member.MemberViewModelBase
import app.ui.member.showProfileJob
import app.ui3.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class ActionDispatcher(
    private val scope: CoroutineScope,
    private val service: ModalBottomSheetState,
    private val viewModel: MemberViewModelBase,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Fixes kind at 2, so instances built this way always take the profile selection branch. The
     * view model and service parameters come in the reverse order from the primary constructor.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: MemberViewModelBase,
        service: ModalBottomSheetState
    ) : this(scope, service, viewModel, 2)

    // kind 0 handles a MemberEvent, kind 1 a guest id, any other kind a profile selection
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val selected = value as MemberEvent
                AppUtils.asyncWithStart(scope) {
                    choiceHandlerJob(service, viewModel, selected)
                }
            }
            1 -> {
                val guestId = value as String
                AppUtils.asyncWithStart(scope) { guestSelectJob(service, viewModel, guestId) }
            }
            else -> {
                val profile = value as ProfileSelection?
                if (profile != null) {
                    AppUtils.asyncWithStart(scope) { refreshJob(service, viewModel) }
                    val activeViewModel = viewModel as MemberViewModel
                    activeViewModel.formState.value = MemberFormState(isLoading = true)
                    AppUtils.asyncWithStart(activeViewModel.viewModelScope) {
                        showProfileJob(activeViewModel, profile)
                    }
                }
            }
        }
    }
}
