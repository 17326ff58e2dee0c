/*
 * Shows a notification's message in a Material alert dialog whose only button and outside taps
 * both call onDismiss; the dialog stays up until the caller sets show to false.
 */
package permissions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

object PushConfigDialogs {
    /** While [show], the push's message, closed by its button or a tap outside. */
    @JvmStatic
    fun PushConfigDialog(show: Boolean, config: NotificationPushConfig, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // Returning before call means nothing is composed while hidden.
        if (!show) return
        composer.call {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.result_button_accept)) } },
                text = { Text(config.message) },
            )
        }
    }
}
