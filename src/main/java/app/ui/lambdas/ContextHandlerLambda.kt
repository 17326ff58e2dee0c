package app.ui.lambdas

import android.content.Context
import assistants.AssistantsActions

/** The other-assistants screen's booking button: [actions] opens class booking from [context]. [kind] is the caller's variant. */
class ContextHandlerLambda(private val context: Context, private val actions: AssistantsActions, val kind: Int) : () -> Unit {
    override fun invoke() = actions.openBooking(context)
}
