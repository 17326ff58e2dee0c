/*
 * Pairs one animation with its looping transition and the value it shows, plus shorthands reading
 * an Animation's value and finished state at a play time in nanoseconds.
 */
package app.workout.ui

import androidx.compose.animation.core.Animation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One animation of an InfiniteLoop (Compose's TransitionAnimationState). */
class LoopAnimation(@JvmField val transition: InfiniteLoop, @JvmField val animation: Animation<Any?, *>) {
    /**
     * Seeded with the animation's value at play time zero.
     */
    @JvmField val value: MutableState<Any?> = mutableStateOf(animation.getValueFromNanos(0))
    @JvmField var restart = true
    @JvmField var finished = false
    @JvmField var startOffset = 0L
}

internal fun Animation<Any?, *>.valueAt(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

internal fun Animation<Any?, *>.isFinishedAt(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)
