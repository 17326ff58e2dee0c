/*
 * After the bottom sheet's result is awaited, stores the chosen guest token on the member view
 * model and clears both the loading and submitting flags. The cast throws for any other view model
 * type.
 */
package app.ui.form

import androidx.compose.material.ModalBottomSheetState
import app.ui.member.MemberViewModel
import app.ui.member.MemberViewModelBase

internal suspend fun guestSelectJob(
    service: ModalBottomSheetState,
    viewModel: MemberViewModelBase,
    guestToken: String
) {
    service.awaitResult()
    viewModel.setLoading(false)
    val activeViewModel = viewModel as MemberViewModel
    activeViewModel.guestId = guestToken
    activeViewModel.setSubmitting(false)
}
