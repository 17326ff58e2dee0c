package viewmodelowner

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.call

object ViewModelOwners {
    /** The composition's ViewModelStoreOwner, or null when none is provided. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
