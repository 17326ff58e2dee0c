package t

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The view model store of the owner that [ownerProducer] gives. */
class ViewModelStoreProducer(private val ownerProducer: () -> Any?, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
