package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow under the name the Java view models use. */
class MutableFlowState(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value)
