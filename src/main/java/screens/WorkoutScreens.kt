package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.asComposable
import app.compose.asFunction
import app.compose.call
import app.gym.ui.TimerMode
import app.gym.ui.WorkoutDialogLambda
import app.gym.ui.WorkoutListContent
import app.gym.ui.WorkoutScreenContent2
import com.zalnerix.R
import model.IntervalValues
import model.TimerValues
import state.ResultState

/** The workout screens that the decompiled lambdas call with their composer. */
object WorkoutScreens {
    /**
     * The timer's settings: the modes (a tap hands one to [onModeChange]), the [minutes] with a
     * button to take one off ([onMinutesChange]) and add one, and Start ([onStart]), which needs
     * [showTimer] off and a time above zero. The colours come packed as Compose's Color values.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TimerSettings(
        onMinutesChange: Function1<*, *>, onModeChange: Function1<*, *>, onStart: Function1<*, *>, showTimer: Boolean,
        isLocked: Boolean, isLoading: Boolean, minutes: Int, mode: TimerMode, accentColor: Long, textColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val accent = Color(accentColor.toULong())
        Column(Modifier.padding(16.dp)) {
            Row {
                TimerMode.values().forEach { m ->
                    TextButton(onClick = { (onModeChange as (Any?) -> Any?)(m) }) {
                        Text(stringResource(m.label), color = if (m == mode) accent else Color(textColor.toULong()))
                    }
                }
            }
            Row {
                TextButton(onClick = { (onMinutesChange as (Any?) -> Any?)(minutes - 1) }, enabled = minutes > 1 && !isLocked) { Text("−") }
                Text(stringResource(R.string.timer_minutes, minutes), Modifier.padding(12.dp))
                TextButton(onClick = { (onMinutesChange as (Any?) -> Any?)(minutes + 1) }, enabled = !isLocked) { Text("+") }
            }
            TextButton(onClick = { (onStart as (Any?) -> Any?)(minutes) }, enabled = !showTimer && !isLoading && minutes > 0) {
                Text(stringResource(R.string.timer_start), color = accent)
            }
        }
    }

    /**
     * The timer screen: the report's tabs (summary, timer, intervals; WorkoutScreenContent2) over
     * the timer's settings (WorkoutDialogLambda kind 0), which are locked while [isLocked] and
     * start nothing while [isRunning] or [isLoading]. A restart group recomposes it with the same
     * arguments (WorkoutListContent).
     */
    @JvmStatic
    fun WorkoutListScreen(
        isLocked: Boolean, accentColor: Long, textColor: Long, isRunning: Boolean, isLoading: Boolean, minutes: Int,
        mode: TimerMode, values: TimerValues, summary: ResultState, timerResult: ResultState, intervals: IntervalValues,
        intervalResult: ResultState, strokeWidth: Float, isCompact: Boolean, onBack: Function0<*>, onStop: Function0<*>,
        onMinutesChange: Function1<*, *>, onModeChange: Function1<*, *>, onStart: Function1<*, *>, onTabChange: Function1<*, *>,
        onRunningChange: Function1<*, *>, onIntervalsChange: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val restart = composer.startRestartGroup(1951490368)
        restart.call {
            val tab = remember { mutableStateOf<Any?>(0) }
            val labels = arrayListOf(
                stringResource(R.string.timer_summary), stringResource(TimerMode.TIMER.label), stringResource(TimerMode.INTERVALS.label),
            )
            val settings = WorkoutDialogLambda(
                onMinutesChange, onModeChange, isLocked, mode, onStart, isRunning, isLoading, accentColor, textColor,
                mutableStateOf(minutes),
            )
            Scaffold(
                bottomBar = settings.asComposable(),
                content = WorkoutScreenContent2(
                    onBack, isLoading, accentColor, labels, onTabChange, summary, isCompact, mode, strokeWidth, timerResult,
                    intervalResult, values, onRunningChange, onStop, intervals, textColor, onIntervalsChange, tab,
                ).asFunction(),
            )
        }
        restart.endRestartGroup()?.updateScope(
            WorkoutListContent(
                isLocked, accentColor, textColor, isRunning, isLoading, minutes, mode, values, summary, timerResult, intervals,
                intervalResult, strokeWidth, isCompact, onBack, onStop, onMinutesChange, onModeChange, onStart, onTabChange,
                onRunningChange, onIntervalsChange, changed, changed1, changed2, defaults,
            ),
        )
    }
}
