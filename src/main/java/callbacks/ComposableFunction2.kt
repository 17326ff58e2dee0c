package callbacks

import kotlinx.coroutines.CoroutineScope

/** A coroutine's body (a suspending block on its scope), under the name the decompiled code gives it. */
typealias ComposableFunction2 = suspend CoroutineScope.() -> Any?
