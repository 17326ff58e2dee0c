package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/**
 * The QR action strategy as a screen: the chosen [value], accepted through [onValueChange] or left
 * through [onDismiss]. RenderLambda calls it with its composer, as the decompiled code does.
 */
fun QrActionStrategyScreen(value: Long, onValueChange: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
    composer.call {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.qr_action_strategy, value))
            TextButton(onClick = { onValueChange(value) }) { Text(stringResource(R.string.qr_action_accept)) }
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.qr_action_dismiss)) }
        }
    }
}
