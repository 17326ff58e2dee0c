package cf

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A view model whose data ActionDispatcher 26 reloads (RefreshJob). */
class RefreshViewModel : ViewModel() {
    /** True until a load has ended. */
    val isLoading = MutableStateFlow(true)
}
