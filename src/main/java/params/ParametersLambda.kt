package params

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters a view model is built with: [value] alone. [kind] is the caller's variant. */
class ParametersLambda(val kind: Int, private val value: Any?) : () -> ParametersHolder {
    override fun invoke() = parametersOf(value)
}
