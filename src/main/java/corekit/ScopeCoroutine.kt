package corekit

/** A coroutine scope under the name the sheet actions give it. */
typealias ScopeCoroutine = kotlinx.coroutines.CoroutineScope
