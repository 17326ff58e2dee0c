package app.workout.ui

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Animation helpers of Compose's animation core. */
object AnimationSupport {
    /** The context's motion duration scale; 1 when it has none. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

    /** Copies the frame's value into the state. */
    @JvmStatic
    fun syncState(frame: AnimationFrame, state: AnimationState) {
        state.valueState.value = frame.value.value
    }
}
