package app.gym.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.IntervalValues
import model.TimerValues
import state.ResultState

/**
 * The workout's timer: counts down [minutes] (TIMER) or the rounds of work and rest of [intervals]
 * (INTERVALS), a second a tick, and adds what it counted to the mode's result and the summary.
 */
class TimerViewModel : ViewModel() {
    val minutes = MutableStateFlow(1)
    val mode = MutableStateFlow(TimerMode.TIMER)
    val intervals = MutableStateFlow(IntervalValues())
    val values = MutableStateFlow(TimerValues())
    val timerResult = MutableStateFlow(ResultState())
    val intervalResult = MutableStateFlow(ResultState())
    val summary = MutableStateFlow(ResultState())
    private var job: Job? = null

    /** Starts a new count of [minutes] or of the first work interval. */
    fun start(minutes: Int) {
        val seconds = if (mode.value == TimerMode.TIMER) minutes * 60L else intervals.value.workSeconds.toLong()
        values.value = TimerValues(seconds, seconds, 1, isResting = false, isRunning = true)
        run()
    }

    /** Pauses the count, or goes on with it when [running]. */
    fun setRunning(running: Boolean) {
        if (values.value.remainingSeconds == 0L) return
        values.update { it.copy(isRunning = running) }
        if (running) run() else job?.cancel()
    }

    fun stop() {
        job?.cancel()
        values.value = TimerValues()
    }

    private fun run() {
        job?.cancel()
        job = viewModelScope.launch {
            while (values.value.isRunning) {
                delay(1000)
                tick()
            }
        }
    }

    private fun tick() {
        val now = values.value
        val result = if (mode.value == TimerMode.TIMER) timerResult else intervalResult
        if (!now.isResting) add(result, 1, 0)
        if (now.remainingSeconds > 1) {
            values.value = now.copy(remainingSeconds = now.remainingSeconds - 1)
            return
        }
        // A phase ends: a timer or the last round is done; work goes on to rest, rest to the next round.
        val plan = intervals.value
        values.value = when {
            mode.value == TimerMode.TIMER || (!now.isResting && now.round >= plan.rounds) -> TimerValues(round = now.round)
            !now.isResting && plan.restSeconds > 0 -> TimerValues(plan.restSeconds.toLong(), plan.restSeconds.toLong(), now.round, isResting = true, isRunning = true)
            else -> TimerValues(plan.workSeconds.toLong(), plan.workSeconds.toLong(), now.round + 1, isResting = false, isRunning = true)
        }
        if (!now.isResting) add(result, 0, 1)
    }

    private fun add(result: MutableStateFlow<ResultState>, seconds: Long, rounds: Int) {
        result.update { ResultState(it.workedSeconds + seconds, it.rounds + rounds) }
        summary.update { ResultState(it.workedSeconds + seconds, it.rounds + rounds) }
    }
}
