package ld

import androidx.lifecycle.ViewModel
import app.qr.QrApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Takes a scanned QR code (DispatchLambda 16, ProcessQrResult) and sends it to the server through [api]. */
class QrResultViewModel(val api: QrApi) : ViewModel() {
    val uiState = MutableStateFlow(QrResultState())
}
