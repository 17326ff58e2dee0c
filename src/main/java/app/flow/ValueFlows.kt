package app.flow

object ValueFlows {
    /** A new state flow holding [initial]. */
    @JvmStatic
    fun create(initial: Any?): MutableValueFlow = MutableValueFlow(initial)
}
