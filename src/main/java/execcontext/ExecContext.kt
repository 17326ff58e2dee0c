/*
 * Named holders for the empty coroutine context and the ContinuationInterceptor key, plus two
 * extensions that read a context's element by key.
 */
package execcontext

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * EMPTY is EmptyCoroutineContext itself, whose get gives null for every key.
 */
object EmptyExecContext {
    @JvmField
    val EMPTY: CoroutineContext = EmptyCoroutineContext
}

object InterceptorKey {
    @JvmField
    val KEY: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** The element of this context under [key], or null. */
fun CoroutineContext.elementFor(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

/**
 * Same lookup as elementFor: null when the context holds nothing under key.
 */
fun CoroutineContext.lookup(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
