/*
 * Waits for the bottom sheet's result, then resets the view model; the reset runs only after
 * awaitResult returns.
 */
package app.ui.form

import androidx.compose.material.ModalBottomSheetState
import app.ui.member.MemberViewModelBase

internal suspend fun clearJob(
    service: ModalBottomSheetState,
    viewModel: MemberViewModelBase
) {
    service.awaitResult()
    viewModel.reset()
}
