package timer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Which interval the timer counts. */
enum class TimerMode { STOPPED, WORK, REST }

/**
 * An interval timer counting [totalSeconds] down, a tick a second (UiTask on a java.util.Timer):
 * work, then rest, then stopped.
 */
class CountdownTimer(val totalSeconds: Int, var mode: TimerMode) : ViewModel() {
    var remainingSeconds = totalSeconds
    var remainingText = ""
    var progress = 1f

    /** What the screen shows: the remaining time and the share of it left. */
    val state = MutableStateFlow(remainingText to progress)

    /** Each tick's update: false while counting, true when the interval ends. */
    val updates = MutableSharedFlow<Boolean>(extraBufferCapacity = 64)

    fun updateState() {
        state.value = remainingText to progress
    }

    companion object {
        /** The work interval ended: the rest starts from the full time. */
        @JvmStatic
        fun onWorkFinished(timer: CountdownTimer) {
            timer.mode = TimerMode.REST
            timer.remainingSeconds = timer.totalSeconds
        }

        @JvmStatic
        fun onRestFinished(timer: CountdownTimer) {
            timer.mode = TimerMode.STOPPED
        }
    }
}

/** Tells the timer's [CountdownTimer.updates] of a tick, [finished] when its interval ended. */
class TimerUpdateBlock(val timer: CountdownTimer, val finished: Boolean, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        timer.updates.emit(finished)
    }
}
