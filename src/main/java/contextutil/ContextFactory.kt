@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)

package contextutil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

/** The context of a new coroutine, as kotlinx.coroutines builds it (a dispatcher added where none is). */
object ContextFactory {
    /** A child of [scope] with [context] added. */
    @JvmStatic
    fun forScope(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    /** A coroutine with no parent scope: [original] with [appended] added. */
    @JvmStatic
    fun combine(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        GlobalScope.newCoroutineContext(original + appended)
}
