package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A kotlinx MutableStateFlow under the name the Java view models use. */
class MutableValueFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
