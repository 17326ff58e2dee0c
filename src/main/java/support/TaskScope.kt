package support

/** A coroutine scope under the name the workout dialogs give it. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
