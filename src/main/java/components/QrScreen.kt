/*
 * Shows the signed-in member's id as a QR code and lets them scan another code, whose outcome the
 * QR result view model reports. The scan button clears the local flag and the view model's state,
 * then starts the scanner. The launcher's callback marks the scan as done and hands the raw result
 * to DispatchLambda 16 with the view model. The collected state and that flag together pick the
 * one status line under the code.
 */
package components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import qr.QrMode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call
import app.ui.callbacks.DispatchLambda
import app.ui3.EmptyStateMessage
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.ScanContract
import com.zalnerix.R
import db.AppState
import ld.QrResultState
import ld.QrResultViewModel
import org.koin.androidx.compose.koinViewModel
import ui.actions.ScanLauncher

/**
 * The member's QR screen in [mode], titled in [color], with [onBack]: the member's code, and a scan whose read
 * code goes to the server (DispatchLambda 16); a scan that reads no code, or one the server refuses, says so.
 */
fun QrScreen(navController: NavHostController, mode: QrMode, color: Color, onBack: () -> Unit, composer: Composer, changed: Int) {
    composer.call {
        val viewModel = koinViewModel<QrResultViewModel>()
        // Collected as Compose state, so each new QrResultState recomposes the status line below.
        val state by viewModel.uiState.collectAsState()
        // Saveable so the flag survives recreation, such as a rotation; it separates "nothing
        // scanned yet" from "scanned but nothing accepted".
        var scanned by rememberSaveable { mutableStateOf(false) }
        // The flag is set before dispatching, so a result that never turns the state loading or
        // accepted falls through to the empty message.
        val launcher = rememberLauncherForActivityResult(ScanContract()) { scanned = true; DispatchLambda(16, viewModel)(it) }
        val memberId = koinViewModel<AppState>().userId.get().toString()
        // Keyed on the id, so the 480×480 bitmap is encoded once per member rather than on every
        // recomposition; it is drawn at 240 dp.
        val code = remember(memberId) { BarcodeEncoder().encodeBitmap(memberId, BarcodeFormat.QR_CODE, 480, 480).asImageBitmap() }
        Column(Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
            Text(stringResource(if (mode == QrMode.EXTERNAL) R.string.qr_external_title else R.string.qr_title), color = color)
            Image(code, stringResource(R.string.qr_title), Modifier.size(240.dp))
            // The flag and state are reset before launching, so an earlier scan's text is not
            // shown while a new one runs.
            Button({ scanned = false; viewModel.uiState.value = QrResultState(); ScanLauncher(launcher, 0)() }) { Text(stringResource(R.string.qr_scan)) }
            when {
                // Order matters: loading wins over accepted, and with neither and no scan yet
                // nothing is shown; a null code reads as an empty string.
                state.isLoading -> Text(stringResource(R.string.qr_reading))
                state.accepted -> Text(stringResource(R.string.qr_read, state.code.orEmpty()))
                scanned -> EmptyStateMessage()
            }
        }
    }
}
