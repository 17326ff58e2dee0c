package app.workout.ui

import runtime.ValueHolder

/** One frame of a running animation (Compose's AnimationScope): its value, velocity and cancel. */
class AnimationFrame(@JvmField val value: ValueHolder, private val velocityOf: () -> Any?, private val onCancel: () -> Unit) {
    fun velocity(): Any? = velocityOf()

    fun cancel() = onCancel()
}
