package S8

import androidx.fragment.app.Fragment
import app.ui.dispatch.LazyValueSupplier
import org.koin.core.parameter.ParametersHolder

/** The Koin parameters of the conversation's chat view model ([kind] 0): the conversation's id from the fragment's arguments. */
class ChatViewModelParameters(private val kind: Int, private val fragment: Fragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = LazyValueSupplier(kind, fragment)() as ParametersHolder
}
