package app.gym.ui

import home.HomeViewModel

/** Variant 0 hides [viewModel]'s sheet, variant 1 dismisses its dialog. */
class ViewModelCallback(private val viewModel: HomeViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() {
        if (variant == 0) viewModel.hideSheet() else viewModel.dismissDialog()
    }
}
