package app.ui.form

import app.ui.compose.ShopActionCallback
import app.ui.member.MemberViewModelBase

internal suspend fun clearJob(
    service: ShopActionCallback,
    viewModel: MemberViewModelBase
) {
    service.awaitResult()
    // Once the result arrives, the whole view model is reset rather than only loading being
    // cleared.
    viewModel.reset()
}
