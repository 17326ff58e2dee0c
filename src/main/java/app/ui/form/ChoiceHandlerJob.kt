/*
 * Handles a member event once the bottom sheet's result has been awaited. Loading is cleared
 * first. A guest selection then either starts loading that guest's profile or shows a disconnected
 * error, and EventNone is passed to onNone.
 */
package app.ui.form

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import app.ui.member.MemberFormState
import app.ui.member.MemberViewModel
import app.ui.member.MemberViewModelBase
import app.ui.member.loadGuestProfileJob
import app.ui3.AppUtils
import com.zalnerix.R

internal suspend fun choiceHandlerJob(
    service: ModalBottomSheetState,
    viewModel: MemberViewModelBase,
    event: MemberEvent
) {
    service.awaitResult()
    viewModel.setLoading(false)
    when (event) {
        is EventGuestSelected -> {
            val guestId = event.guestToken
            val activeViewModel = viewModel as MemberViewModel
            // The linking flag is set before the connection check, so it stays true even when the
            // error branch runs.
            activeViewModel.isLinkingGuest = true
            activeViewModel.currentPlayId?.refresh()
            // If currentPlayId is null, the parenthesised state is null and the nullable equals
            // returns false, so a missing play id also lands in the error branch. The match is
            // case-sensitive.
            if ((activeViewModel.currentPlayId?.state).equals("CONNECTED", ignoreCase = false)) {
                activeViewModel.formState.value = MemberFormState(
                    isLoading = true
                )
                AppUtils.asyncWithStart(activeViewModel.viewModelScope) {
                    loadGuestProfileJob(activeViewModel, guestId)
                }
            } else {
                activeViewModel.formState.value = MemberFormState(isError = true, errorResId = R.string.err_social_disconnected)
            }
        }
        is EventNone -> viewModel.onNone()
    }
}
