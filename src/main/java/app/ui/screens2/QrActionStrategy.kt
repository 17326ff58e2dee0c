package app.ui.screens2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.call
import com.zalnerix.R

/**
 * The QR action strategy as a dialog: the chosen [value], accepted through [onValueChange] or
 * dismissed through [onDismiss]. RenderLambda calls it with its composer, as the decompiled code does.
 */
fun showQrActionStrategy(value: Long, onValueChange: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
    composer.call {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onValueChange(value) }) { Text(stringResource(R.string.qr_action_accept)) } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.qr_action_dismiss)) } },
            text = { Text(stringResource(R.string.qr_action_strategy, value)) },
        )
    }
}
