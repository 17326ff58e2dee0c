/*
 * Runs the workout timer screen. It collects seven TimerViewModel flows as Compose state and
 * passes them, with callbacks, to WorkoutScreens.WorkoutListScreen. Edits to minutes, mode and
 * intervals are written straight into the view model's flows, and the next recomposition shows
 * them. start, stop and setRunning go to the view model as method references.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.gym.ui.TimerMode
import app.gym.ui.TimerViewModel
import model.IntervalValues
import screens.WorkoutScreens

/** The workout's timer and its report (the exercise's Timer option opens it): WorkoutScreens.WorkoutListScreen on TimerViewModel. */
class TimerActivity : ComponentActivity() {
    /**
     * Scoped by viewModels() to this activity, so the timer state survives configuration changes.
     */
    val viewModel: TimerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each collectAsState subscribes on its own, and a new value from any flow recomposes
            // the whole screen call.
            val values by viewModel.values.collectAsState()
            val minutes by viewModel.minutes.collectAsState()
            val mode by viewModel.mode.collectAsState()
            val intervals by viewModel.intervals.collectAsState()
            val summary by viewModel.summary.collectAsState()
            val timerResult by viewModel.timerResult.collectAsState()
            val intervalResult by viewModel.intervalResult.collectAsState()
            // The first flag is true only while phaseSeconds is above 0. The colours are passed as
            // Color.value packed into a Long. The interval flag is true only in
            // TimerMode.INTERVALS. One Int callback ignores its value.
            WorkoutScreens.WorkoutListScreen(
                values.phaseSeconds > 0, MaterialTheme.colorScheme.primary.value.toLong(),
                MaterialTheme.colorScheme.onSurface.value.toLong(), values.isRunning, false, minutes, mode, values, summary,
                timerResult, intervals, intervalResult, 8f, mode == TimerMode.INTERVALS, ::finish, viewModel::stop,
                { m: Int -> viewModel.minutes.value = m }, { m: TimerMode -> viewModel.mode.value = m }, viewModel::start,
                { _: Int -> }, viewModel::setRunning, { i: IntervalValues -> viewModel.intervals.value = i },
                currentComposer, 0, 0, 0, 0,
            )
        }
    }
}
