package pg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's EmptyCoroutineContext under its obfuscated name. */
object k_2 {
    @JvmField
    val y: CoroutineContext = EmptyCoroutineContext
}
