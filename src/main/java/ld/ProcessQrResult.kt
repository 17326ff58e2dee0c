package ld

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Processes the scanned [data] into [viewModel]'s state (DispatchLambda 16). */
class ProcessQrResult(val viewModel: QrResultViewModel, val data: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = QrResultState(isLoading = false, code = data.trim())
    }
}
