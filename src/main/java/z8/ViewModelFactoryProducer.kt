package z8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin's view model factory for a fragment: each view model from [scope], with the [parameters] given. */
class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.get(modelClass.kotlin, null, parameters)
    }
}
