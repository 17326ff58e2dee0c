/*
 * Suspends on the bottom sheet's result and afterwards sets loading to false on the view model.
 */
package app.ui.form

import androidx.compose.material.ModalBottomSheetState
import app.ui.member.MemberViewModelBase

internal suspend fun hideJob(service: ModalBottomSheetState, viewModel: MemberViewModelBase) {
    service.awaitResult()
    viewModel.setLoading(false)
}
