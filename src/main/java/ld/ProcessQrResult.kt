package ld

import app.qr.QrData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the scanned [data] to the server and puts the answer into [viewModel]'s state (DispatchLambda 16). */
class ProcessQrResult(val viewModel: QrResultViewModel, val data: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = data.trim()
        val accepted = runCatching { viewModel.api.sendQr(QrData(code)).isSuccessful }.getOrDefault(false)
        viewModel.uiState.value = QrResultState(isLoading = false, code = code, accepted = accepted)
    }
}
