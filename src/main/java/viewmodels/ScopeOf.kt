package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own coroutine scope (viewModelScope), cancelled when it is cleared. */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
