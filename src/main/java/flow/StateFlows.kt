package flow

/** A [MutableFlowState] for the Java callers. */
object StateFlows {
    @JvmStatic
    fun create(value: Any?): MutableFlowState = MutableFlowState(value)
}
