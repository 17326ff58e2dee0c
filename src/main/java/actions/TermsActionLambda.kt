package actions

import Nc.LoginDestination
import app.ui.callbacks.DispatchLambda

/** An action of a login screen ([kind] 25: the terms screen's navigation), handed on to [target]'s DispatchLambda 10. */
class TermsActionLambda(private val kind: Int, private val target: Any) : (LoginDestination) -> Unit {
    override fun invoke(destination: LoginDestination) {
        if (kind == 25) DispatchLambda(10, target)(destination)
    }
}
