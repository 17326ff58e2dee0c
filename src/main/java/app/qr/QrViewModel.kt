package app.qr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.guest.AppColors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/** A code the member's camera read. */
data class QrData(val code: String)

interface QrApi {
    @POST("qr/read")
    suspend fun sendQr(@Body data: QrData): Response<Unit>
}

data class QrStatus(val isLoading: Boolean = true, val isSuccess: Boolean = false, val isError: Boolean = false)

/** Sends [qrData] to the server as the screen opens; [status] says when it has been taken or refused. */
class QrViewModel(private val qrData: QrData, private val api: QrApi) : ViewModel() {
    private val state = MutableStateFlow(QrStatus())
    val status: StateFlow<QrStatus> = state
    val koinBinding = AppColors()

    init {
        viewModelScope.launch {
            val ok = runCatching { api.sendQr(qrData).isSuccessful }.getOrDefault(false)
            state.value = QrStatus(isLoading = false, isSuccess = ok, isError = !ok)
        }
    }

    /** The read is over: the next screen starts from loading again. */
    fun onFinish() {
        state.value = QrStatus()
    }
}

val qrModule = module {
    single { get<Retrofit>().create(QrApi::class.java) }
    viewModel { (qrData: QrData) -> QrViewModel(qrData, get()) }
    viewModel { ld.QrResultViewModel(get()) }
}
