package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import qr.QrMode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import com.zalnerix.R

/** The member's QR screen in [mode], titled in [color], with [onBack]. */
fun QrScreen(navController: NavHostController, mode: QrMode, color: Color, onBack: () -> Unit, composer: Composer, changed: Int) {
    composer.call {
        Column(Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
            Text(stringResource(if (mode == QrMode.EXTERNAL) R.string.qr_external_title else R.string.qr_title), color = color)
        }
    }
}
