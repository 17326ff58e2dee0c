package loading

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import status.LoadStatus

/** A screen that loads: where its loading stands. */
class LoadingViewModel : ViewModel() {
    val status = Status()

    class Status {
        val value = MutableStateFlow(LoadStatus.LOADING)

        fun update(status: LoadStatus) {
            value.value = status
        }
    }
}
