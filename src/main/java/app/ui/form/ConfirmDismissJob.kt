package app.ui.form

import app.ui.compose.ShopActionCallback
import app.ui.member.MemberViewModelBase

internal suspend fun confirmDismissJob(service: ShopActionCallback, viewModel: MemberViewModelBase) {
    // Loading stays set until the service result arrives.
    service.awaitResult()
    viewModel.setLoading(false)
}
