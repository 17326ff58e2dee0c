package app.workout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import collection.ObjectVector

/** Compose's InfiniteTransition: its animations run on one frame clock from one start time. */
class InfiniteLoop(@JvmField val animations: ObjectVector) {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val running: MutableState<Any?> = mutableStateOf(false)
    @JvmField val refreshNeeded: MutableState<Any?> = mutableStateOf(false)
}
