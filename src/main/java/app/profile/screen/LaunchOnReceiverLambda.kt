/*
 * A bound function reference called with an index and a text. It casts its bound receiver to
 * AccessController and launches a SelectionTask for that index and text through AppUtils.launch,
 * in the view-model scope of that controller, then returns UnitValue.instance.
 */
package app.profile.screen

import core.UnitValue
import induction.AccessController
import induction.SelectionTask
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes
import app.ui3.AppUtils

class LaunchOnReceiverLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = (p1 as Number).toInt()
        val text = p2 as String
        val controller = receiver as AccessController
        AppUtils.launch(ViewModelScopes.scopeOf(controller), null, null, SelectionTask(controller, index, text, null), 3)
        return UnitValue.instance
    }
}
