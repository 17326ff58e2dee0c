package callbacks

import kotlin.jvm.internal.Lambda

/** A one-argument callback; kind 25 hands the value (the service row's chosen day) on to [target]. */
class CallbackLambda(private val kind: Int, private val target: Any?) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
