/*
 * Replays a composable screen call with the arguments captured when it was built, as a lambda
 * taking a composer and flags.
 */
package layout

import androidx.compose.runtime.Composer
import app.ui3.AppUtils
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import notifications.NotificationsViewModel

/** Recomposes a screen with the arguments it was called with: kind 3 is AppUtils.NotificationsScreen. */
class ComposableRestart(
    private val viewModel: Any?,
    private val show: Boolean,
    private val config: Any?,
    private val onClickBack: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 3 draws nothing.
        when (kind) {
            // config must be non-null or the cast throws; viewModel may be null; changed or 1 sets
            // its lowest bit.
            3 -> AppUtils.NotificationsScreen(
                viewModel as NotificationsViewModel?, show, config as NotificationPushConfig, onClickBack, composer, changed or 1, defaults,
            )
        }
    }
}
