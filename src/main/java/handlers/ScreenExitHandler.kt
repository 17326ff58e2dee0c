package handlers

import androidx.lifecycle.ViewModel
import notifications.NotificationsViewModel

/** What a screen does as it leaves: kind 12 closes the notifications' error dialog, so it is not shown on return. */
class ScreenExitHandler(private val kind: Int, private val viewModel: ViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (viewModel as NotificationsViewModel).hideErrorDialog()
        }
    }
}
