package actions

import androidx.lifecycle.ViewModel
import notifications.NotificationsViewModel

/** A view model call behind a button: kinds 1 and 2 close the notifications' error dialog. */
class ViewModelAction(private val viewModel: ViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2 -> (viewModel as NotificationsViewModel).hideErrorDialog()
        }
    }
}
