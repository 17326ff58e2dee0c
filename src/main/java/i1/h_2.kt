package i1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel's viewModelScope under its obfuscated name. */
object h_2 {
    @JvmStatic
    fun M(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
