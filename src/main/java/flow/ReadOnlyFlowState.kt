package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (asStateFlow) under the name the Java view models use. */
class ReadOnlyFlowState(state: MutableFlowState) : StateFlow<Any?> by state
