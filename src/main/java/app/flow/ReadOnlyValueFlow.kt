package app.flow

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow: it follows the flow's value but cannot set it. */
class ReadOnlyValueFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
