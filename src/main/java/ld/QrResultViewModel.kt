package ld

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Takes a scanned QR code (DispatchLambda 16, ProcessQrResult). */
class QrResultViewModel : ViewModel() {
    val uiState = MutableStateFlow(QrResultState())
}
