package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' names under those the decompiled code gives them. */
typealias TaskScope = CoroutineScope
typealias TaskContext = CoroutineContext
typealias StartMode = CoroutineStart

/** A coroutine that nothing waits on (what CoroutineScope.launch answers): a failure goes to the context's exception handler. */
typealias StandaloneTask = Job
