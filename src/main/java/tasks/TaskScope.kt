package tasks

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope, under the name the decompiled code gives it. */
typealias TaskScope = CoroutineScope
