package timers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.call
import app.gym.ui.TimerMode
import com.zalnerix.R
import model.TimerValues
import state.ResultState

/** The timer's screens, called with their composer as the decompiled screens call them. */
object TimerScreens {
    /** Seconds as m:ss. */
    @JvmStatic
    fun clock(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)

    /**
     * The count of [values] in the packed [accentColor], in a ring of [strokeWidth] unless
     * [isCompact]; in INTERVALS mode its round and phase. Pause or go on hands the new running
     * state to [onRunningChange]; Stop runs [onStop]. Below, what [timerResult] or
     * [intervalResult] (the mode's) counted.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TimerContent(
        modifier: Modifier?, strokeWidth: Float, timerResult: ResultState, intervalResult: ResultState, isCompact: Boolean,
        icon: Any?, values: TimerValues, mode: TimerMode, accentColor: Long, onRunningChange: Function1<*, *>,
        onStop: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        val accent = Color(accentColor.toULong())
        Column((modifier ?: Modifier).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.Center) {
                if (!isCompact) {
                    val left = if (values.phaseSeconds == 0L) 0f else values.remainingSeconds.toFloat() / values.phaseSeconds
                    CircularProgressIndicator({ left }, Modifier.size(200.dp), accent, strokeWidth.dp)
                }
                Text(clock(values.remainingSeconds), fontSize = 40.sp, color = accent)
            }
            if (mode == TimerMode.INTERVALS && values.round > 0) {
                val phase = stringResource(if (values.isResting) R.string.timer_rest else R.string.timer_work)
                Text(stringResource(R.string.timer_round, values.round, phase))
            }
            if (values.phaseSeconds > 0L) Row {
                TextButton({ (onRunningChange as (Any?) -> Any?)(!values.isRunning) }, enabled = values.remainingSeconds > 0) {
                    Text(stringResource(if (values.isRunning) R.string.timer_pause else R.string.timer_resume), color = accent)
                }
                TextButton({ onStop() }) { Text(stringResource(R.string.timer_stop), color = accent) }
            }
            val result = if (mode == TimerMode.TIMER) timerResult else intervalResult
            Text(stringResource(R.string.timer_worked, clock(result.workedSeconds), result.rounds))
        }
    }
}
