package app.workout.ui

import androidx.compose.runtime.mutableStateOf
import collection.ObjectVector
import runtime.MutableValue

/** Compose's InfiniteTransition: its animations run on one frame clock from one start time. */
class InfiniteLoop(@JvmField val animations: ObjectVector) {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val running: MutableValue = mutableStateOf(false)
    @JvmField val refreshNeeded: MutableValue = mutableStateOf(false)
}
