package app.gym.ui

import home.HomeViewModel

/** Toggles the highlight of [viewModel]'s sheet, unless the screen is read-only. */
class ViewModelToggleCallback(private val viewModel: HomeViewModel, private val isReadOnly: Boolean, private val variant: Int) : () -> Unit {
    override fun invoke() {
        if (!isReadOnly) viewModel.toggleHighlight()
    }
}
