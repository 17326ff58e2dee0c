package ld

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.GET

/** A virtual class of the centre: its id, name and start. */
data class VirtualClass(val id: String, val name: String, val start: String)

interface ClassesApi {
    @GET("classes/virtual")
    suspend fun getClasses(): List<VirtualClass>
}

/**
 * The classes screen's view model. Each resume flags loading and loads [classes] (DispatchLambda 18,
 * ClassesLoad); the load starts [countDownTimer], which reloads when it runs out, and each pause
 * cancels it.
 */
class ClassesViewModel(val api: ClassesApi) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val classes = MutableStateFlow<List<VirtualClass>>(emptyList())
    var countDownTimer: CountDownTimer? = null

    fun updateState(loading: Boolean) {
        isLoading.value = loading
    }
}

val classesModule = module {
    single { get<Retrofit>().create(ClassesApi::class.java) }
    viewModel { ClassesViewModel(get()) }
}
