package app.result

import android.content.Context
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
import retrofit2.http.GET
import retrofit2.http.POST

/** The member's progress after the training just done: [done] of [goal] trainings. */
data class TrainingResult(val done: Int, val goal: Int)

interface ResultApi {
    @GET("training/result")
    suspend fun getResult(): TrainingResult

    @POST("training/result/confirm")
    suspend fun confirm(): Response<Unit>
}

data class ResultState(val isSuccess: Boolean = false, val isError: Boolean = false, val result: TrainingResult? = null)

/** The training's result: loaded as the screen opens, then confirmed by the member. */
class ResultViewModel(private val api: ResultApi) : ViewModel() {
    private val mutableState = MutableStateFlow(ResultState())
    val state: StateFlow<ResultState> = mutableState
    val koinBinding = AppColors()

    init {
        retry()
    }

    /** Loads the result again: success with it, or the error. */
    fun retry() {
        viewModelScope.launch {
            mutableState.value = runCatching { api.getResult() }
                .fold({ ResultState(isSuccess = true, result = it) }, { ResultState(isError = true) })
        }
    }

    fun dismissError() {
        mutableState.value = mutableState.value.copy(isError = false)
    }

    /** Confirms the result on the server; then [onDone], or [onFailed] when the server refuses. */
    fun confirmResult(context: Context, onDone: () -> Unit, onFailed: () -> Unit) {
        viewModelScope.launch {
            val ok = runCatching { api.confirm().isSuccessful }.getOrDefault(false)
            mutableState.value = mutableState.value.copy(isSuccess = false)
            if (ok) onDone() else onFailed()
        }
    }
}

val resultModule = module {
    single { get<Retrofit>().create(ResultApi::class.java) }
    viewModel { ResultViewModel(get()) }
}
