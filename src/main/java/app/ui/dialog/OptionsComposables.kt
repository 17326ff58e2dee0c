package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose.call

/** The options dialog that ComposableContent kind 1 draws with its composer. */
object OptionsComposables {
    /** [title] in [titleColor] (packed), OK runs [onConfirm], Cancel runs [onCancel], and dismissing runs [onDismiss]. */
    @JvmStatic
    fun OptionsContent(title: String, titleColor: Long, onDismiss: () -> Any?, onConfirm: () -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int) =
        composer.call {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                title = { Text(title, color = Color(titleColor.toULong())) },
                confirmButton = { TextButton({ onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton({ onCancel() }) { Text(stringResource(android.R.string.cancel)) } },
            )
        }
}
