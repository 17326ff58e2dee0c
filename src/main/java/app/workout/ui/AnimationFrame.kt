package app.workout.ui

import androidx.compose.runtime.State
/** One frame of a running animation (Compose's AnimationScope): its value, velocity and cancel. */
class AnimationFrame(@JvmField val value: State<Any?>, private val velocityOf: () -> Any?, private val onCancel: () -> Unit) {
    fun velocity(): Any? = velocityOf()

    fun cancel() = onCancel()
}
