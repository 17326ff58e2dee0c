package Jg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under its obfuscated name. */
object O_2 {
    /** Dispatchers.IO. */
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
