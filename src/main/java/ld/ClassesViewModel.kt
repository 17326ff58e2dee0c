package ld

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The classes screen's view model. Each resume flags loading and loads (DispatchLambda 18,
 * ClassesLoad); the load starts [countDownTimer], which reloads when it runs out, and each pause
 * cancels it.
 */
class ClassesViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
    var countDownTimer: CountDownTimer? = null

    fun updateState(loading: Boolean) {
        isLoading.value = loading
    }
}
